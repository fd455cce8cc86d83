package com.renrania.puregamesforentertainment.AddActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.ProgressBar;

/**
 * Helpers shared by the screens, and the ad switches and ids. The switches and ids come from the ad
 * service, which is not rebuilt, so they start off ("0") and empty; "1" turns a network on.
 */
public class myprefrence {
    /**
     * The flags are compared with equals("1"), so a null here would throw at every check.
     */
    public static String googleEnabled = "0";
    public static String facebookEnabled = "0";
    public static String startAppEnabled = "0";
    public static String googleNativeId = "";
    public static String googleBannerId = "";
    public static String googleInterstitialId = "";

    public static String getGoogleEnabled() {
        return googleEnabled;
    }

    // Gates the Unity path.
    public static String getFacebookEnabled() {
        return facebookEnabled;
    }

    // Gates the promo images.
    public static String getStartAppEnabled() {
        return startAppEnabled;
    }

    public static String getGoogleNativeId() {
        return googleNativeId;
    }

    public static String getGoogleBannerId() {
        return googleBannerId;
    }

    public static String getGoogleInterstitialId() {
        return googleInterstitialId;
    }

    /**
     * The dialog cannot be cancelled by the user. The caller must keep the returned dialog and
     * pass it to dismissDialog on every exit path.
     */
    public static Dialog showProgressDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Accepts null and an already dismissed dialog, so callers may call this on several paths
     * without harm.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * getActiveNetworkInfo returns null when there is no network, and that counts as offline.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    // Opens the promotion link: this app's store page.
    public static void openCustomTab(Activity activity) {
        // The store link is built from the package name, so it follows whatever application id the
        // build uses.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
