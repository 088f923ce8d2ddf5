/*
 * Static helpers that hand work to other apps by intent: rateApp opens this app's store page
 * through a market URI built from its package name, and share offers plain text through a chooser
 * with the given title.
 */
package com.module.palmeralabs.plutil.PLUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MUAndroid {

    public static void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void share(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
