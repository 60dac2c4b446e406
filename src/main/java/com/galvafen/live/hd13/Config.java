package com.galvafen.live.hd13;

/**
 * Both fields can change at run time; RestAdapter reads ADMIN_PANEL_URL anew on each createAPI
 * call.
 */
public class Config {

    // The main admin panel: here the panel stand-in on this machine (stubs/panel)
    public static String ADMIN_PANEL_URL_MAIN = "http://localhost:8088/sh";
    // The panel asked now: the main one, or a fallback after it failed
    public static String ADMIN_PANEL_URL = ADMIN_PANEL_URL_MAIN;
}
