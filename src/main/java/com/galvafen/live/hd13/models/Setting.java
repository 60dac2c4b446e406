/*
 * Gson, through the converter that RestAdapter installs, fills these private fields straight from
 * the panel's app_config answer by matching names, so renaming a field stops it receiving its key.
 * Nothing here writes a field, so a key the answer leaves out stays null, or 0 for newapp, and
 * each getter returns that as it is.
 */
package com.galvafen.live.hd13.models;

// The app settings that the admin panel answers, each field named as its JSON key
public class Setting {

    private String adsNetwork;
    private String interstital_ad;
    private String interstital_ad_click;
    private String admobBanner;
    private String admobInterstital;
    private String admob_app_id;
    private String app_update;
    private String app_version_code;
    private String update_note;
    /**
     * The tests answer a market link whose id= parameter names a package; with newapp set to 1 the
     * splash launches that package when it is installed.
     */
    private String update_link;
    private String live;
    /**
     * The only int field: a missing key leaves 0, and a value Gson cannot read as a number fails
     * the whole answer.
     */
    private int newapp;
    private String newappimage;
    private String fanInterstital;
    private String fanBanner;
    private String fanNative;
    private String appNext;
    private String appType;
    private String api_url;
    private String intro;

    public String getadsNetwork() {
        return adsNetwork;
    }

    public String getinterstital_ad() {
        return interstital_ad;
    }

    public String getinterstital_ad_click() {
        return interstital_ad_click;
    }

    public String getadmobBanner() {
        return admobBanner;
    }

    public String getadmobInterstital() {
        return admobInterstital;
    }

    public String getadmob_app_id() {
        return admob_app_id;
    }

    public String getapp_update() {
        return app_update;
    }

    public String getapp_version_code() {
        return app_version_code;
    }

    public String getupdate_note() {
        return update_note;
    }

    public String getupdate_link() {
        return update_link;
    }

    public String getLive() {
        return live;
    }

    public int getNewApp() {
        return newapp;
    }

    public String getNewAppImage() {
        return newappimage;
    }

    public String getfanInterstital() {
        return fanInterstital;
    }

    public String getfanBanner() {
        return fanBanner;
    }

    public String getFanNative() {
        return fanNative;
    }

    public String getappNext() {
        return appNext;
    }

    public String getappType() {
        return appType;
    }

    public String getApi_Url() {
        return api_url;
    }

    public String getIntro() {
        return intro;
    }
}
