/*
 * A fragment showing the url_webview page in a JavaScript-enabled WebView that exposes a
 * WebInterface to the page's scripts as the global Android; the host activity must implement
 * GameDataListener, since it is cast and handed to that bridge.
 */
package valdano.templatewebview.com.templatewebview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import valdano.templatewebview.com.templatewebview.interfaces.GameDataListener;

public class Webview extends Fragment {

    public static Webview newInstance() {
        return new Webview();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new WebInterface(getActivity(), getActivity(), (GameDataListener) getActivity()), "Android");
        webView.loadUrl(getString(R.string.url_webview));
        return webView;
    }
}
