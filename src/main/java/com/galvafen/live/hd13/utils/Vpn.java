/*
 * Checks the device's network interfaces one by one and returns at the first match.
 */
package com.galvafen.live.hd13.utils;

import java.net.NetworkInterface;
import java.util.Collections;

public class Vpn {

    // Whether a VPN interface (tun or ppp) is up
    public static boolean result() {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (face.isUp() && (face.getName().startsWith("tun") || face.getName().startsWith("ppp"))) {
                    return true;
                }
            }
        } catch (Exception ignored) {

        }
        // Also reached when listing throws, so an error reads as no VPN.
        return false;
    }
}
