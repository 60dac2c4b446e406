// Stand-in for the StartApp SDK (not rebuilt here): it has no ad to show, as with no network.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public static void showAd(Context context) {
    }
}
