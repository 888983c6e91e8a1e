/*
 * Inflates its own layout as children, keeps the headline and body text views, and fills them from
 * a native ad; styles change only the background, and only when one is given.
 */
package com.zalvator.sharefiletransfer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class Scratchwin_TemplateView extends FrameLayout {
    private final TextView headline, body;

    /**
     * The only constructor takes attributes, as needed for creation from a layout file.
     */
    public Scratchwin_TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.scratchwin_template_view, this);
        headline = findViewById(R.id.headline);
        body = findViewById(R.id.body);
    }

    public void setStyles(Scratchwin_NativeTemplateStyle styles) {
        // A null styles argument throws here.
        if (styles.getMainBackgroundColor() != null) {
            setBackground(styles.getMainBackgroundColor());
        }
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
    }
}
