/*
 * Process-wide settings in mutable static fields; the strings start empty and keep whatever was
 * last assigned until the process ends.
 */
package com.zalvator.sharefiletransfer;

public class Scratchwin_ConstActivity {
    public static boolean isActive_adMob = true;
    public static boolean ADMOB_FETCH_IDS = false;
    public static String ADMOB_INTER_AD = "";
    public static String ADMOB_BANNER_AD = "";
    public static String ADMOB_NATIVE_AD = "";
    public static String MOREAPPS = "";
    public static String STARTAPPAD = "";
    public static String PRIVACY_POLICY = "";
}
