// Stand-in for the Google Mobile Ads SDK (not served here, its ad service cannot be reached): only what the app calls.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;

    public LoadAdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
