/*
 * Robolectric test that ProgressObserver shows a dialog when subscribed and that perform()
 * dismisses it.
 */
package app.clean.observer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class ProgressObserverTest {

    @Test
    public void cancellingAPendingRequestDismissesItsDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressObserver<Object> observer = new ProgressObserver<>(activity);
        // never() emits nothing and never completes, so the request stays pending and only
        // perform() can end the dialog.
        Observable.<com.cyrilin.android.bean.ResponseBase<Object>>never().subscribe(observer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        observer.perform();
        assertFalse(dialog.isShowing());
    }
}
