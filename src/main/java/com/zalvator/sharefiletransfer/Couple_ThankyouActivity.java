/*
 * Shows the thank-you layout, then two seconds later finishes this activity and every one below it
 * in its task.
 */
package com.zalvator.sharefiletransfer;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class Couple_ThankyouActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.couple_activity_thankyou);
        // The no-argument Handler posts to the looper of onCreate's thread, the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 2000);
    }
}
