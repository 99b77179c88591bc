/*
 * Manages Google Mobile Ads banners and a rate-limited interstitial. The constructor rewrites a
 * timestamp in the "adstimer" preferences, initializes the SDK and preloads one interstitial.
 * banner() fills a container with a fresh AdView. show() displays the preloaded interstitial at
 * most once per interval, then requests the next one, keeping the last attempt time in a field and
 * under the "ads" key.
 */
package me.galtevio.offlinewallpaper.server;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Date;

public class SnjaAds {

    Context context;
    SharedPreferences sharedPreferences;
    /**
     * Epoch milliseconds of the last interstitial attempt, compared against INTERVAL in show().
     */
    private long last_showing;
    /**
     * Minimum gap between interstitials in seconds, because show() divides the millisecond
     * difference by 1000.
     */
    private int INTERVAL;

    public SnjaAds(Context context){
        this.context = context;
        sharedPreferences = context.getSharedPreferences("adstimer", 0);
        restart();
    }

    private void restart(){

        last_showing = sharedPreferences.getLong("ads", new Date(). getTime());
        INTERVAL = 20;
        // A fixed past date makes the first show() call find a gap far larger than INTERVAL.
        last_showing = new Date("01/01/2018"). getTime();

        sharedPreferences.edit().putLong("ads", last_showing).apply();

        MobileAds.initialize(context);
        if(!"ca-app-pub-0000000000000000/0000000001".trim().isEmpty()) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        if(!"".trim().isEmpty()){
            StartAppSDK.init((Activity) context, "");
        }

    }

    public void banner(final ViewGroup v){

        banner(v, AdSize.SMART_BANNER);

    }


    public void banner(final ViewGroup v, AdSize size){

        if("ca-app-pub-0000000000000000/0000000002".trim().isEmpty())   return;

        // Clearing first keeps repeated calls from stacking banners in the same container.
        v.removeAllViews();

        final AdView bannerAd = new AdView(context);
        bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        bannerAd.setAdSize(size);


        v.addView(bannerAd);

        bannerAd.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load leaves the container empty rather than holding a blank AdView.
                v.removeAllViews();
            }
        });

        bannerAd.loadAd(new AdRequest.Builder().build());

    }




    InterstitialAd interstitialAd;

    public void show(){
        Date now = new Date();
        // Example: 25000 ms gives 25, which exceeds 20 and shows; integer division turns 20999 ms
        // into 20, which does not.
        long diff = (now.getTime() - last_showing)/1000;

        if(diff > INTERVAL){
            boolean showStartApp = true;
            // The time advances even if no ad was loaded, so a miss still waits a full interval.
            last_showing = now.getTime();
            sharedPreferences.edit().putLong("ads", last_showing).apply();

            if("ca-app-pub-0000000000000000/0000000001".trim().isEmpty());
            else{
                if(interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    showStartApp = false;
                }
                // Requests the next ad whether or not one was shown, so a later call can find it
                // loaded.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            // StartApp is only used when the interstitial was not shown
            if("".trim().isEmpty());
            else if(showStartApp){
                StartAppAd.showAd(context);
            }
        }

    }

}
