/*
 * Calls Kotlin helpers in CommonUtils from Java, including ones that take or return unsigned
 * Kotlin types.
 */
package app.util.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void kotlinOnlyNamesAreReachedFromJava() {
        // Byte -1 read unsigned gives 255, and int -1 read unsigned gives 4294967295, which is
        // 2^32 - 1.
        assertEquals("255", CommonUtils.invokeByteElement(new byte[]{-1}, 0, Object::toString));
        assertEquals("4294967295", CommonUtils.invokeIntElement(new int[]{-1}, 0, Object::toString));
        Object two = CommonUtils.invokeIntElement(new int[]{2}, 0, value -> value);
        // The unsigned 2, boxed as kotlin.UInt and offset by 3, gives 5.
        assertEquals("5", CommonUtils.offsetValue((kotlin.UInt) two, 3).toString());
        String label = CommonUtils.appendExceptionLabel(new RecyclerView(RuntimeEnvironment.getApplication()), new StringBuilder("at "));
        assertTrue(label, label.contains("adapter:null, layout:null"));
        // The iterator over 1 to 3 starts at 1, so 1 + 2 gives 3.
        assertEquals(3, CommonUtils.rangeIterator(1, 3).nextInt() + 2);
    }
}
