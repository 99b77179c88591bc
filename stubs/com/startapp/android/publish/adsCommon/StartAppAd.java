// Stand-in for the StartApp SDK, which SnjaAds leaves off.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    /**
     * Empty body: no ad is shown.
     */
    public static void showAd(Context context){ }
}
