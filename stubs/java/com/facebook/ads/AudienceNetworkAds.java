// Stand-in for the Audience Network SDK (not rebuilt here): it never fills an ad, as with no network.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
