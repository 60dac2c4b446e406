/*
 * JsonObjectGetter calls one of these per run, on the main thread.
 */
package com.galvafen.live.hd13.utilits;

public interface JsonObjectGetListener {

    void onSuccess(String result);

    void onError(String error);
}
