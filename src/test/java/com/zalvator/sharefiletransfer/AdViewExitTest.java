/*
 * Robolectric tests of the exit screen, each reached as a user would: launch, allow permissions,
 * load settings from the local server, then press Back on the start screen. They change single
 * settings keys, then check which native ads, grid entries, game buttons and exit-dialog paths the
 * screen shows or starts.
 */
package com.zalvator.sharefiletransfer;

import static com.zalvator.sharefiletransfer.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.android.publish.ads.banner.Mrec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdViewExitTest {

    /**
     * Each test begins with a fresh data copy, cleared settings and ad lists, and no pending
     * started activities; tests that loop call reset again for each case.
     */
    @Before
    public void setUp() throws Exception {
        reset();
    }

    /**
     * Throws NullPointerException when the id is absent and ClassCastException when the view is
     * not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void openingShowsTheAdsThatTheSettingsName() throws Exception {
        setConfig("exitnativeadmode", "fb");
        setConfig("startappnativemode", "start");
        Activity exit = exitScreen();
        // runUntil polls every 50 ms, so this allows 20 checks before it gives up.
        assertTrue(runUntil(1000, () -> exit.findViewById(R.id.native_ad_title) != null));
        assertEquals("fb_exitnativead_123", text(exit, R.id.native_ad_title));
        ViewGroup mainLayout = exit.findViewById(R.id.mainLayout);
        assertEquals(View.VISIBLE, mainLayout.getVisibility());
        assertTrue(mainLayout.getChildAt(0) instanceof Mrec);

        reset();
        setConfig("exitnativeadmode", "admob");
        Activity admob = exitScreen();
        assertTrue(runUntil(1000, () -> admob.findViewById(R.id.my_mid_template).getVisibility() == View.VISIBLE));
        assertEquals("admob_nativeid_123", text(admob, R.id.headline));
        assertEquals(View.GONE, admob.findViewById(R.id.mainLayout).getVisibility());

        reset();
        // With the default settings the exit native mode is off, as the splash test reads it, so
        // the whole native area is hidden.
        assertEquals(View.GONE, exitScreen().findViewById(R.id.exitnativelayout).getVisibility());

        reset();
        setConfig("exitnativeadmode", "fb");
        // With no active network, the screen should show a toast instead of loading the ad.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity offline = exitScreen();
        // The condition never holds, so this simply runs the looper for the full 500 ms, in ten 50
        // ms steps.
        runUntil(500, () -> false);
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        assertNull(offline.findViewById(R.id.native_ad_title));
    }

    @Test
    public void moreAppsFillTheGridAndATapReportsTheClickAndOpensTheStore() throws Exception {
        Activity exit = exitScreen();
        RecyclerView grid = exit.findViewById(R.id.ad_exit_recycle_view);
        // Four entries in a three-column grid lay out as one row of three and one row of one.
        assertTrue(runUntil(3000, () -> grid.getChildCount() == 4));
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        Scratchwin_AdViewHolder first = (Scratchwin_AdViewHolder) grid.getChildViewHolder(grid.getChildAt(0));
        assertEquals("Photo Editor", first.appname.getText().toString());
        assertTrue(runUntil(3000, () -> first.appicon.getDrawable() != null));
        assertEquals(4, Scratchwin__Start_Activity.AdData.getArrAdDataExit().size());

        // Reading the count first makes the later check demand exactly one new request for this
        // package after the tap.
        int clicks = server.count("com.example.videoplayer");
        grid.getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.videoplayer", peekStarted().getDataString());
        assertTrue(runUntil(3000, () -> server.count("com.example.videoplayer") == clicks + 1));

        // There is no reset before this, so the four entries from the earlier load are still in
        // the static list, and the grid is expected to fill after a single idle.
        RecyclerView kept = Robolectric.buildActivity(Scratchwin_AdViewExit.class).setup().get().findViewById(R.id.ad_exit_recycle_view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, kept.getChildCount());
    }

    @Test
    public void gameLinksFollowTheirModeAndOpenInChrome() throws Exception {
        Activity off = exitScreen();
        // The default game-button mode hides both game views.
        assertEquals(View.GONE, off.findViewById(R.id.playgame).getVisibility());
        assertEquals(View.GONE, off.findViewById(R.id.iplcickert).getVisibility());

        // Each pair is a mode value and the address that a tap must open.
        String[][] modes = {{"gamezop", "https://www.gamezop.com/"}, {"qureka", "https://www.qureka.com/"}};
        for (String[] mode : modes) {
            reset();
            setConfig("gamezopebtn_mode", mode[0]);
            Activity exit = exitScreen();
            assertEquals(View.VISIBLE, exit.findViewById(R.id.playgame).getVisibility());
            assertEquals(View.VISIBLE, exit.findViewById(R.id.iplcickert).getVisibility());
            exit.findViewById(R.id.iplcickert).performClick();
            Intent tab = peekStarted();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals("com.android.chrome", tab.getPackage());
            assertEquals(mode[1], tab.getDataString());
        }
    }

    @Test
    public void exitDialogYesShowsTheExitAdThenThanksAndNoGoesBack() throws Exception {
        for (String mode : new String[]{"off", "admob", "fb"}) {
            reset();
            setConfig("exityesmode", mode);
            Activity exit = exitScreen();
            assertTrue(exit instanceof Scratchwin_AdViewExit);
            shadowOf(Looper.getMainLooper()).idle();
            exit.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.btnyes).performClick();
            // assertEquals(message, expected, actual): only mode off starts the next screen at
            // once; with an ad mode, nothing has started yet.
            assertEquals(mode, mode.equals("off"), peekStarted() != null);
            Activity thanks = nextScreen(1000);
            assertTrue(mode, thanks instanceof Couple_ThankyouActivity);
            // The thank-you screen's 2000 ms delay fits inside this 3000 ms wait.
            assertTrue(runUntil(3000, thanks::isFinishing));
        }

        reset();
        setConfig("exityesmode", "admob");
        // With an empty ad id, the screen is expected to start nothing once the looper is idle.
        setConfig("admob_interid", "");
        exitScreen();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(peekStarted());

        reset();
        setConfig("exityesmode", "admob");
        // Offline, Yes skips the ad; nextScreen(0) checks only once, because runUntil with 0 ms
        // never enters its loop.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        exitScreen().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnyes).performClick();
        assertTrue(nextScreen(0) instanceof Couple_ThankyouActivity);

        reset();
        Activity exit = exitScreen();
        exit.onBackPressed();
        // No is expected to return to the start screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnno).performClick();
        assertTrue(nextScreen(0) instanceof Scratchwin__Start_Activity);
    }
}
