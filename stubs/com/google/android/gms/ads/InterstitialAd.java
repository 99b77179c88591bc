// Stand-in for the Google Mobile Ads SDK: shows a Toast "Interstitial ad" in place of the ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {
    private final Context context;
    private boolean loaded;

    public InterstitialAd(Context context){
        this.context = context;
    }

    public void setAdUnitId(String adUnitId){ }

    public void loadAd(AdRequest request){
        loaded = request.fills(context);
    }

    public boolean isLoaded(){
        return loaded;
    }

    /**
     * Shows even when nothing is loaded, unlike the SDK.
     */
    public void show(){
        Toast.makeText(context, "Interstitial ad", Toast.LENGTH_SHORT).show();
        loaded = false;
    }
}
