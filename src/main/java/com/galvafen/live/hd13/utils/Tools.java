/*
 * Builds a plain AdMob ad request, with nothing added to the builder.
 */
package com.galvafen.live.hd13.utils;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;

public class Tools {

    public static AdRequest getAdRequest(Activity activity) {
        return new AdRequest.Builder().build();
    }
}
