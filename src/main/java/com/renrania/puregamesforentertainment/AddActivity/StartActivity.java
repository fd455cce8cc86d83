package com.renrania.puregamesforentertainment.AddActivity;

/**
 * The Unity Ads game and placement ids the screens read; the ad service that would give them is not
 * rebuilt, so they are empty.
 */
public class StartActivity {
    public static String unityGameId = "";
    public static String placementId = "";
    public static String myGameId = "";
    public static String myPlacementId = "";
    /**
     * Passed to UnityAds.initialize as its test-mode switch.
     */
    public static boolean testMode = false;
}
