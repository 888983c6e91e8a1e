/*
 * Robolectric tests of the launcher splash screen. They cover its permission prompt and the Deny
 * path, and how every settings row from the local server is stored. They also cover how the splash
 * mode picks the route to the start screen, and the fallbacks when the settings request fails or
 * returns nothing.
 */
package com.zalvator.sharefiletransfer;

import static com.zalvator.sharefiletransfer.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Before
    public void setUp() throws Exception {
        // Fresh data and cleared state for each test.
        reset();
    }

    @Test
    public void launcherAsksForThePermissionsAndDenyClosesTheApp() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof Scratchwin_SplashScreen);
        // The three permissions must be requested in this order.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE}, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        answerPermissions(splash, false);
        assertTrue(splash.isFinishing());
        // After Deny, nothing may be started within 500 ms.
        assertNull(nextScreen(500));

        reset();
        // One permission is granted beforehand; answerPermissions still asserts that a prompt was
        // started.
        shadowOf(splash.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        answerPermissions(launch(), false);
    }

    @Test
    public void everyRowOfTheSettingsIsStoredAndTheFirstRowsIdsAreKept() throws Exception {
        Path rows = data.resolve(CONFIG);
        String row = Files.readString(rows).trim();
        // Strips the outer brackets, assuming the file is an array that holds one row.
        row = row.substring(1, row.length() - 1);
        // The copy swaps each _123 for _456 and false for true, so the second row differs in its
        // ids and in check_localad.
        Files.writeString(rows, "[" + row + "," + row.replace("_123", "_456").replace("false", "true") + "]");

        assertTrue(startScreen() instanceof Scratchwin__Start_Activity);
        // Both names must refer to one list object, not to a copy.
        assertSame(Scratchwin_SplashScreen.settings_data, Scratchwin_MyApplication.settings_data);
        assertEquals(2, Scratchwin_MyApplication.settings_data.size());
        Scratchwin_SettingsModel first = Scratchwin_MyApplication.settings_data.get(0);
        Scratchwin_SettingsModel second = Scratchwin_MyApplication.settings_data.get(1);
        assertEquals(false, first.check_localad);
        assertEquals("off", first.exitnativeadmode);
        assertEquals("https://www.qureka.com/", first.qureka_url);
        assertEquals("fb_exityesinter_123", first.fb_exityesinter);
        assertEquals(true, second.check_localad);
        assertEquals("admob_nativeid_456", second.admob_nativeid);
        // The constants come from the first row: they keep _123 although the second row holds
        // _456.
        assertTrue(Scratchwin_ConstActivity.ADMOB_FETCH_IDS);
        assertEquals("admob_interid_123", Scratchwin_ConstActivity.ADMOB_INTER_AD);
        assertEquals("admob_nativeid_123", Scratchwin_ConstActivity.ADMOB_NATIVE_AD);
        assertEquals("startappid_123", Scratchwin_ConstActivity.STARTAPPAD);
    }

    @Test
    public void splashAdModeDecidesTheWayToTheStartScreen() throws Exception {
        // With mode off, the start screen opens within one second and the splash finishes.
        setConfig("splashmode", "off");
        Activity splash = launch();
        answerPermissions(splash, true);
        assertTrue(nextScreen(1000) instanceof Scratchwin__Start_Activity);
        assertTrue(splash.isFinishing());

        reset();
        setConfig("splashmode", "fb");
        answerPermissions(launch(), true);
        // With mode fb, a loading dialog shows, nothing starts while it is up, and it is dismissed
        // once the start screen opens.
        assertTrue(runUntil(2000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNull(peekStarted());
        assertTrue(nextScreen(4000) instanceof Scratchwin__Start_Activity);
        assertFalse(loading.isShowing());

        reset();
        setConfig("splashmode", "admob");
        splash = launch();
        answerPermissions(splash, true);
        // With mode admob, an overlay view plays the same part as the dialog.
        View overlay = splash.findViewById(R.id.admob_showing);
        assertTrue(runUntil(2000, () -> overlay.getVisibility() == View.VISIBLE));
        assertNull(peekStarted());
        assertTrue(nextScreen(4000) instanceof Scratchwin__Start_Activity);
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void serverErrorStoresLocalDefaultsAndOpensTheStartScreen() {
        // Pointing at an unknown path makes the settings request fail.
        System.setProperty("config_url", base + "/api/missing.php");
        Activity start = startScreen();
        assertTrue(start instanceof Scratchwin__Start_Activity);
        assertEquals(1, Scratchwin_MyApplication.settings_data.size());
        Scratchwin_SettingsModel local = Scratchwin_MyApplication.settings_data.get(0);
        // The fallback row has check_localad true and empty strings, and ADMOB_FETCH_IDS stays
        // false.
        assertEquals(true, local.check_localad);
        assertEquals("", local.exityesmode);
        assertEquals("", local.fb_exitnativead);
        assertFalse(Scratchwin_ConstActivity.ADMOB_FETCH_IDS);
        // No second screen may follow within eight seconds.
        assertNull(nextScreen(8000));
        start.onBackPressed();
        assertTrue(nextScreen(1000) instanceof Scratchwin_AdViewExit);
    }

    @Test
    public void withoutSettingsTheTimerOpensTheStartScreenAfterSevenSeconds() throws Exception {
        Files.delete(data.resolve(CONFIG));
        answerPermissions(launch(), true);
        // Nothing within 5000 ms, then a screen within the next 4000 ms, places the timer between
        // 5 and 9 seconds, around the seven that the name states.
        assertNull(nextScreen(5000));
        assertTrue(nextScreen(4000) instanceof Scratchwin__Start_Activity);
        assertTrue(Scratchwin_MyApplication.settings_data.isEmpty());
    }
}
