package com.galvafen.live.hd13;

// The app settings last stored by HridoySP.put, each under the key of its own name
public class ConstantMy {

    /**
     * Set by reflection, so each put must pass the field's type: newapp takes the int put.
     */
    public static int newapp = 0;
    public static String update_link = "";
    public static String adsNetwork = "";
    public static String admob_app_id = "";
    public static String appNext = "";
    public static String fanInterstital = "";
    public static String admobInterstital = "";
}
