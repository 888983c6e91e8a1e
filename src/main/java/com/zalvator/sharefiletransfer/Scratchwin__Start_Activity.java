/*
 * Start screen whose Back opens the exit screen instead of closing. AdData holds one app entry
 * (name, package, icon string) plus a process-wide static list that every caller shares through
 * its getter.
 */
package com.zalvator.sharefiletransfer;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Scratchwin__Start_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scratchwin_activity_start);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity stays open below the exit screen,
        // and each Back press starts another one.
        Intent intent = new Intent(Scratchwin__Start_Activity.this, Scratchwin_AdViewExit.class);
        startActivity(intent);
    }

    public static class AdData {
        private static ArrayList<AdData> arrAdDataExit = new ArrayList<>();
        private String app_name, package_name, app_icon;

        public static ArrayList<AdData> getArrAdDataExit() {
            return arrAdDataExit;
        }

        /**
         * Replaces the list reference; code still holding the old list from getArrAdDataExit keeps
         * seeing the old contents.
         */
        public static void setArrAdDataExit(ArrayList<AdData> arrAdDataExit) {
            AdData.arrAdDataExit = arrAdDataExit;
        }

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getApp_icon() {
            return app_icon;
        }

        public void setApp_icon(String app_icon) {
            this.app_icon = app_icon;
        }
    }
}
