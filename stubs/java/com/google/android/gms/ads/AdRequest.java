// Stand-in for the AdMob SDK (not rebuilt here): an ad request that asks for nothing more.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
