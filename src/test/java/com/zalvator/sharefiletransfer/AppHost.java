package com.zalvator.sharefiletransfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import server.AppServer;

/** The host's part, for the tests and the start command: the stand-in server, the user's taps on the
 * permission prompt, the screens that the app starts, and a main looper whose clock follows real time. */
class AppHost {
    static final Path CONFIG = Paths.get("config", "com.zalvator.sharefiletransfer.json");
    static AppServer server;
    static Path data;
    static String base;

    /** A fresh install: the stand-in server with a fresh copy of stubs/data, the app's addresses pointed at it. */
    static void reset() throws IOException {
        if (server == null) {
            data = Files.createTempDirectory("stubdata");
            server = new AppServer(data);
            base = "http://127.0.0.1:" + server.start(0);
        }
        Path stubs = Paths.get("stubs", "data");
        try (Stream<Path> files = Files.walk(stubs)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = data.resolve(stubs.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        System.setProperty("config_url", base + "/api/config.php");
        System.setProperty("host_url", base + "/prank_adservice/");
        Scratchwin_SplashScreen.settings_data.clear();
        Scratchwin__Start_Activity.AdData.getArrAdDataExit().clear();
        Scratchwin_ConstActivity.ADMOB_FETCH_IDS = false;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /** Sets one key of the app's settings row on the server. */
    static void setConfig(String key, String value) throws IOException {
        Path rows = data.resolve(CONFIG);
        Files.writeString(rows, Files.readString(rows).replaceAll("(\"" + key + "\": )\"[^\"]*\"", "$1\"" + value + "\""));
    }

    /** Starts the launcher activity that the manifest names, as the home screen does. */
    static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Taps Allow or Deny on the permission prompt that the activity asked for. */
    static void answerPermissions(Activity activity, boolean allow) {
        Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, prompt.getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Lets the app run until done holds or the time is up; real time and the looper's clock move together. */
    static boolean runUntil(long millis, BooleanSupplier done) {
        for (long t = 0; t < millis && !done.getAsBoolean(); t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return done.getAsBoolean();
    }

    static Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Opens the next screen that the app started, as the system does; null when it started none in time. */
    static Activity nextScreen(long millis) {
        return runUntil(millis, () -> peekStarted() != null)
                ? open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) : null;
    }

    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The start screen, reached as a user reaches it: launch, Allow, the settings from the server. */
    static Activity startScreen() {
        answerPermissions(launch(), true);
        return nextScreen(5000);
    }

    /** The exit screen, reached by Back on the start screen. */
    static Activity exitScreen() {
        startScreen().onBackPressed();
        return nextScreen(1000);
    }
}
