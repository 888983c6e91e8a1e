/*
 * Style values for the native-ad template, built through the nested Builder; only a background
 * drawable exists, and an unset one stays null.
 */
package com.zalvator.sharefiletransfer;

import android.graphics.drawable.ColorDrawable;

public class Scratchwin_NativeTemplateStyle {
    private ColorDrawable mainBackgroundColor;

    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public static class Builder {
        private final Scratchwin_NativeTemplateStyle styles = new Scratchwin_NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            styles.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        /**
         * Returns the same instance on every call, so later builder calls change styles that were
         * already built.
         */
        public Scratchwin_NativeTemplateStyle build() {
            return styles;
        }
    }
}
