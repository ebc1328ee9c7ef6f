/*
 * Runs one parameterized test per file in the databinding source folder: each file name becomes a
 * class loaded by reflection, its static inflate(LayoutInflater, ViewGroup, boolean) is called
 * with an AppTheme context, and the binding it returns must have a non-null root. An inflate that
 * throws fails that binding's test.
 */
package com.solralix.app.databinding;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every binding inflates its layout: a missing view or one of another type fails. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutsInflateTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> bindings() {
        List<Object[]> names = new ArrayList<>();
        // The path is relative to the working directory, and every file there is taken as a
        // binding class whose name is the file name without ".java".
        for (String file : new File("src/main/java/com/solralix/app/databinding").list()) {
            names.add(new Object[] {file.replace(".java", "")});
        }
        return names;
    }

    private final String binding;

    public LayoutsInflateTest(String binding) {
        this.binding = binding;
    }

    @Test
    public void inflates() throws Exception {
        // Wrapping the application in AppTheme lets theme attributes in the layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.solralix.app.R.style.AppTheme);
        Class<?> type = Class.forName(getClass().getPackage().getName() + "." + binding);
        Object bound = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                .invoke(null, LayoutInflater.from(context), new FrameLayout(context), false);
        assertNotNull(type.getMethod("getRoot").invoke(bound));
    }
}
