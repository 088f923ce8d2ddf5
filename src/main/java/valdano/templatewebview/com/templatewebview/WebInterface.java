/*
 * Holds the methods a WebView page can call through @JavascriptInterface: detectClick counts
 * clicks and requests interstitials, and getGameData forwards strings to the listener.
 */
package valdano.templatewebview.com.templatewebview;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.module.palmeralabs.plgoogleservices.PLAdds.PLAdInterstitial;

import valdano.templatewebview.com.templatewebview.interfaces.GameDataListener;

public class WebInterface {
    Context mContext;
    Activity mActivity;
    GameDataListener listener = null;


    int numero_clicks = 0 ;
    int numero_clicks_antes_de_mostrar_publi = 15;
    /** Instantiate the interface and set the context */
    WebInterface(Context context, Activity activity, GameDataListener _listener) {
        mContext = context;
        mActivity = activity;
        listener = _listener;

    }

    @JavascriptInterface
    public void detectClick(String toast) {

        numero_clicks++;

        // The counter is never reset, so from the fifteenth call on every call creates a new
        // interstitial.
        if (numero_clicks>=numero_clicks_antes_de_mostrar_publi){
            // JavaScript bridge calls arrive off the main thread, so the ad is created on the UI
            // thread.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new PLAdInterstitial(mContext,false);
                }
            });

        }

    }


    @JavascriptInterface
    public void getGameData(String data) {
        if (listener != null) {
            listener.GameData(data);
        }

    }
}
