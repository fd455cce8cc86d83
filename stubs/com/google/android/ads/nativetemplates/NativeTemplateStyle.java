// Stand-in for Google's native ad templates, which go with the ad SDK and are not rebuilt here.
// withMainBackgroundColor would set the template's background; with no ad to style, nothing
// reads it.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    public static class Builder {
        public Builder withMainBackgroundColor(ColorDrawable background) {
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
