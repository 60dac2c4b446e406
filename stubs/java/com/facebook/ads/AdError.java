// Stand-in for the Audience Network SDK (not rebuilt here): why an ad failed.
package com.facebook.ads;

public class AdError {

    public String getErrorMessage() {
        // Fixed text here; the SDK gives the failure's own message.
        return "No fill";
    }
}
