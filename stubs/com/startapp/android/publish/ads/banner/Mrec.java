// Stand-in for StartApp's Mrec banner (the SDK is not served here): a plain view.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

public class Mrec extends View {
    public Mrec(Context context) {
        super(context);
    }
}
