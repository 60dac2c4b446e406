/*
 * Runs one GET off the main thread; onPostExecute, back on it, stores the body's countryCode
 * through HridoySP and then calls onSuccess, or calls onError when the request failed or the code
 * is missing.
 */
package com.galvafen.live.hd13.utilits;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// Fetches a JSON object off the main thread and keeps its countryCode for the settings request
public class JsonObjectGetter extends AsyncTask<Void, Void, String> {

    private final String url;
    private final JsonObjectGetListener listener;
    private String error;

    public JsonObjectGetter(Context context, String url, JsonObjectGetListener listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... params) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        } catch (Exception e) {
            // String.valueOf makes a null message the text null, so onError gets a string here.
            error = String.valueOf(e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (result == null) {
            listener.onError(error);
            return;
        }
        // The status is not checked: a 500 whose body is down fails parsing here and onError gets
        // that message.
        try {
            HridoySP.put("countryCode", new JSONObject(result).getString("countryCode"));
            listener.onSuccess(result);
        } catch (JSONException e) {
            listener.onError(e.getMessage());
        }
    }
}
