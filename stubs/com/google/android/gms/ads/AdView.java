// Stand-in for the Google Mobile Ads SDK: a plain view that reads "Banner ad" once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener listener;

    public AdView(Context context){
        super(context);
    }

    public void setAdUnitId(String adUnitId){ }

    public void setAdSize(AdSize size){ }

    public void setAdListener(AdListener listener){
        this.listener = listener;
    }

    /**
     * Loads synchronously, with no check that the unit id and size were set.
     */
    public void loadAd(AdRequest request){
        if(request.fills(getContext())) setText("Banner ad");
        else if(listener != null) listener.onAdFailedToLoad(2);
    }
}
