// Stand-in for the Google Mobile Ads SDK: a request fills while the device has an active network.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdRequest {
    /**
     * Network state alone decides the fill, and no ad request is sent.
     */
    boolean fills(Context context){
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static class Builder {
        public AdRequest build(){
            return new AdRequest();
        }
    }
}
