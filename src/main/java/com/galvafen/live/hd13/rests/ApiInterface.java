/*
 * One panel call: a GET of app_config below RestAdapter's base URL, sending both country codes as
 * query parameters.
 */
package com.galvafen.live.hd13.rests;

import com.galvafen.live.hd13.models.Setting;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {

    @GET("app_config")
    Call<Setting> getAppConfig(@Query("network_country") String networkCountry, @Query("ip_country") String ipCountry);
}
