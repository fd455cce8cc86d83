// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here. BANNER is the banner size.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
