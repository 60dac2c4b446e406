// Stand-in for the AdMob SDK (not rebuilt here): it never fills an ad, as with no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
