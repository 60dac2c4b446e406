// Stand-in for the Appnext SDK (not rebuilt here).
package com.appnext.core.callbacks;

public interface OnAdOpened {

    void adOpened();
}
