package com.zalvator.sharefiletransfer;

import android.app.Application;

import java.util.ArrayList;

public class Scratchwin_MyApplication extends Application {
    // the settings that the splash fetches: the very same list as Scratchwin_SplashScreen.settings_data
    public static ArrayList<Scratchwin_SettingsModel> settings_data = Scratchwin_SplashScreen.settings_data;
}
