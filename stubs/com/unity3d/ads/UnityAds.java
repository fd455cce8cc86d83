// Stand-in for the Unity Ads SDK, which is not rebuilt here. No placement is ever ready, so show has
// nothing to show.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public static void initialize(Activity activity, String gameId, boolean testMode) {
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId) {
    }

    public static void load(String placementId) {
    }
}
