// Stand-in for the Audience Network SDK (not rebuilt here).
package com.facebook.ads;

public interface Ad {
}
