// Stand-in for the app's door to an ad service, which is not rebuilt: each request shows a Toast placeholder.
package com.module.palmeralabs.plgoogleservices.PLAdds;

import android.content.Context;
import android.widget.Toast;

public class PLAdInterstitial {

    public PLAdInterstitial(Context context, boolean test) {
        Toast.makeText(context, "Interstitial ad", Toast.LENGTH_SHORT).show();
    }
}
