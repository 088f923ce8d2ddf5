/*
 * Activity whose whole screen is a WebView loading the URL passed in the intent's "url" extra.
 */
package com.module.palmeralabs.plutil.PLContactUs;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class ContactUs extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
