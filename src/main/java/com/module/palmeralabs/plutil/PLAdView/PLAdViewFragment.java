/*
 * Shows one web page in a fragment: newInstance stores the URL in the argument bundle and
 * onCreateView reads it back into a plain WebView, so a fragment rebuilt from its arguments loads
 * the same page.
 */
package com.module.palmeralabs.plutil.PLAdView;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class PLAdViewFragment extends Fragment {

    public static PLAdViewFragment newInstance(String url) {
        PLAdViewFragment fragment = new PLAdViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }

    /** Back was pressed: if still shown, this leaves the screen as Back does. */
    public void onButtonPressed(Uri uri) {
        // A press that comes after the fragment has left, or while it is leaving, pops nothing
        // more off the back stack.
        if (isAdded() && !isRemoving()) {
            getFragmentManager().popBackStack();
        }
    }
}
