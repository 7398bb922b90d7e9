/*
 * Checks the launch screen with no backend running. Started with the package's launcher intent,
 * MainActivity shows the name and password fields and fills the date field with today's date in
 * yyyy-MM-dd form. With no name typed, the login button only shows the toast 请输入登录名 and starts
 * nothing.
 */
package com.example.bwtcproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsTodayAndRefusesAnEmptyName() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.bwtcproject");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.log_name_ed).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.log_passwd_ed).getVisibility());
        // The expected date is formatted the same way, yyyy-MM-dd, at the moment of the assertion.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                ((EditText) activity.findViewById(R.id.log_time_ed)).getText().toString());

        activity.findViewById(R.id.login_btn).performClick();
        assertEquals("请输入登录名", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when no activity was started, which shows the
        // empty-name check stopped the click.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
