package com.zalvator.sharefiletransfer;

import static com.zalvator.sharefiletransfer.AppHost.*;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The start command (mvn test -Dtest=RunApp): the app as its host runs it, against the stand-in server.
 * Surefire's default includes don't match this name, so the plain test run leaves it out. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        reset();
        Activity screen = launch();
        System.out.println("screen: " + screen.getLocalClassName());
        answerPermissions(screen, true);
        System.out.println("permissions: allowed");
        while (runUntil(10000, () -> peekStarted() != null)) {
            Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent.getComponent() == null) {
                System.out.println("opens: " + intent.getData());
            } else {
                System.out.println("screen: " + open(intent).getLocalClassName());
            }
        }
        System.out.println("settled");
    }
}
