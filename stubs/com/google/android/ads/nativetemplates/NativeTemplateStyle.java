// Stand-in for Google's native ad templates, which go with the ad SDK and are not rebuilt here.
// b sets the template's background.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    private ColorDrawable background;

    public static class Builder {
        private final NativeTemplateStyle style = new NativeTemplateStyle();

        public Builder b(ColorDrawable background) {
            style.background = background;
            return this;
        }

        public NativeTemplateStyle build() {
            return style;
        }
    }
}
