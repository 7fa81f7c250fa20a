/*
 * Checks where WelcomeActivity sends the user, based on the count and appVersion values in
 * SharedPreferencesHelper. welcome starts it, idles the main looper for one second and returns the
 * next started intent. The first start leads to GuideActivity and records count 1 and version
 * 1.0.1. A later start with the same version goes to MainActivity, while a different stored
 * version shows the guide again and rewrites the version.
 */
package com.obradex.vdisk;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.activity.GuideActivity;
import com.obradex.vdisk.view.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {
    @Before
    public void grant() {
        // Runs before every test because each one starts WelcomeActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private Intent welcome() {
        start(WelcomeActivity.class);
        // One second of looper time lets a delayed hand-off run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return nextStarted();
    }

    @Test
    public void firstStartShowsTheGuideThenMain() {
        assertStarted(GuideActivity.class, welcome());
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(1, prefs.getIntValue("count"));
        assertEquals("1.0.1", prefs.getStringValue("appVersion"));

        GuideActivity guide = start(GuideActivity.class);
        // Tapping guide_enter leads on to MainActivity.
        guide.findViewById(R.id.guide_enter).performClick();
        assertStarted(MainActivity.class, nextStarted());
    }

    @Test
    public void laterStartGoesToMainAndAVersionChangeShowsTheGuide() {
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        // Presetting count 1 and the current version makes this look like a later start.
        prefs.putIntValue("count", 1);
        prefs.putStringValue("appVersion", "1.0.1");
        assertStarted(MainActivity.class, welcome());

        // An older stored version, 1.0, counts as changed and sends the user to the guide; welcome
        // then stores 1.0.1 again.
        prefs.putStringValue("appVersion", "1.0");
        assertStarted(GuideActivity.class, welcome());
        assertEquals("1.0.1", prefs.getStringValue("appVersion"));
    }
}
