// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here. f: the ad closed, j: it loaded,
// l: it opened; each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void f() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void j() {
    }

    public void l() {
    }
}
