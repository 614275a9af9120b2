/*
 * Inflates every generated view binding class found in the databinding source folder and checks
 * its views. Class names are taken from the file names, so the test must run with the module
 * directory as its working directory, and it expects exactly 46 files. Each binding is inflated
 * through its static inflate method. Every public instance field of a View type must then hold a
 * view of that type.
 */
package com.cyrilin.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesWithItsViews() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The app theme is set so that layouts referring to theme attributes can resolve them.
        context.setTheme(com.cyrilin.android.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        String[] names = new File("src/main/java/com/cyrilin/android/databinding").list();
        assertEquals(46, names.length);
        for (String file : names) {
            Class<?> type = Class.forName("com.cyrilin.android.databinding." + file.replace(".java", ""));
            ViewBinding binding;
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class);
                binding = (ViewBinding) inflate.invoke(null, inflater);
            } catch (NoSuchMethodException merge) {
                Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
                binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context));
            }
            assertNotNull(type.getSimpleName(), binding.getRoot());
            for (Field field : type.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) continue;
                Object view = field.get(binding);
                // isInstance is false for null, so this fails both for a missing view and for a
                // view of the wrong class.
                assertTrue(type.getSimpleName() + "." + field.getName(), field.getType().isInstance(view));
            }
        }
    }
}
