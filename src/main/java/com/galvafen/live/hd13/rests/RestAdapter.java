/*
 * A new client per call, reading Config's current panel URL each time.
 */
package com.galvafen.live.hd13.rests;

import android.os.Handler;
import android.os.Looper;

import com.galvafen.live.hd13.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAdapter {

    public static ApiInterface createAPI() {
        // The slash keeps /sh in the path, so app_config resolves to /sh/app_config; responses are
        // delivered on the main looper.
        return new Retrofit.Builder()
                .baseUrl(Config.ADMIN_PANEL_URL + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiInterface.class);
    }
}
