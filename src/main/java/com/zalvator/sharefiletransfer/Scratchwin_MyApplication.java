package com.zalvator.sharefiletransfer;

import android.app.Application;

import java.util.ArrayList;

public class Scratchwin_MyApplication extends Application {
    // the settings that the splash fetches: the very same list as Scratchwin_SplashScreen.xnsvideo_data
    public static ArrayList<Scratchwin_MyXomiModel> xnsvideo_data = Scratchwin_SplashScreen.xnsvideo_data;
}
