/*
 * Keeps the use count and the opt-out flag in private "apprater" preferences; the context must be
 * an Activity, since Rate casts it for MUAndroid.rateApp.
 */
package com.module.palmeralabs.plutil.PLUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

/** Counts the uses it is told of; from the third on, asks at each use to rate the app, until "No, thanks". */
public class AppRater {

    public static void app_launched(Context context, String appName) {
        SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // Saved before the check, so counting goes on after opt-out: calls one and two store 1 and
        // 2 and return, and the third stores 3 and shows the dialog.
        int launches = prefs.getInt("launches", 0) + 1;
        prefs.edit().putInt("launches", launches).apply();
        if (launches < 3 || prefs.getBoolean("dontshowagain", false)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("Rate " + appName)
                .setPositiveButton("Rate", (dialog, which) -> MUAndroid.rateApp((Activity) context))
                .setNegativeButton("No, thanks", (dialog, which) -> prefs.edit().putBoolean("dontshowagain", true).apply())
                .show();
    }
}
