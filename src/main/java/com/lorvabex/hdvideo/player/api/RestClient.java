/*
 * Holds one Retrofit instance with the Instagram base URL, Gson conversion, RxJava2 call adapters
 * and an OkHttp client with two-minute timeouts. An interceptor reads the body of each 200 reply,
 * logs it in chunks when it parses as a JSON object, and attaches a new body, because the original
 * stream can be read only once. Callers get the singleton from getInstance and then build
 * APIServices proxies with getService.
 */
package com.lorvabex.hdvideo.player.api;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {

    private static Retrofit retrofit = null;
    private static Activity mActivity;
    /**
     * Built when the class is initialized, so the constructor runs once and the static retrofit
     * field is set before getInstance can return.
     */
    private static final com.lorvabex.hdvideo.player.api.RestClient restClient = new com.lorvabex.hdvideo.player.api.RestClient();

    private RestClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .addInterceptor(chain -> {

                    Response response = null;
                    try {

                        response = chain.proceed(chain.request());
                        if (response.code() == 200) {
                            // string() consumes the body stream, so both branches below must
                            // attach a fresh body or the converter would find nothing to read.
                            String rawBody = response.body().string();
                            try {

                                // A body that is not a JSON object, such as an array or HTML,
                                // throws here and goes to the catch.
                                JSONObject jsonObject = new JSONObject(rawBody);
                                String jsonBodyString = jsonObject.toString();
                                logLongString(jsonBodyString + "");

                                ResponseBody body = ResponseBody.create(response.body().contentType(), jsonBodyString);
                                Response originalResponse = response;
                                response = originalResponse.newBuilder().body(body).build();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // The fallback puts the raw text back unchanged, so the converter
                                // still sees the original payload.
                                response = response.newBuilder().body(ResponseBody.create(response.body().contentType(), rawBody)).build();
                            }
                        }


                    } catch (SocketTimeoutException e) {
                        e.printStackTrace();
                        // The timeout is logged and then rethrown, so the caller's Observable
                        // still receives the error.
                        throw e;
                    }

                    return response;
                }).build();


        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://www.instagram.com/")
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
    }

    /**
     * Splits str into pieces of at most 4050 characters so each Log.d entry stays below logcat's
     * per-message limit; for a 9000-character string, countOfSub is 2 and the pieces are 0–4050,
     * 4050–8100 and 8100–9000.
     */
    private void logLongString(String str) {
        int maxLogSize = 4050;
        int countOfSub = str.length() / maxLogSize;

        for (int i = 0; i <= countOfSub; i++) {
            int start = i * maxLogSize;
            int end = (i + 1) * maxLogSize;
            end = Math.min(end, str.length());
            if (end >= str.length())
                Log.d("Response::", "" + str.substring(start));
            else
                Log.d("Response::", "" + str.substring(start, end));
        }
    }



    /**
     * Stores activity in the static mActivity and returns the one shared instance, so a later call
     * overwrites the stored activity.
     */
    public static com.lorvabex.hdvideo.player.api.RestClient getInstance(Activity activity) {
        mActivity = activity;


        return restClient;
    }

    public APIServices getService() {
        // Each call creates a new proxy, but every proxy uses the same Retrofit and OkHttp client.
        return retrofit.create(APIServices.class);
    }
}
