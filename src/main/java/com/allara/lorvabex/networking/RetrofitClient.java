/*
 * Lazily builds one shared Retrofit implementation of Api and hands it out through a synchronized
 * singleton. The OkHttp client allows 120 seconds each for connecting, reading and writing.
 * Responses are parsed by a lenient Gson instance. The base URL comes from the native Cpp.baseApi
 * value.
 */
package com.allara.lorvabex.networking;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.allara.lorvabex.utils.Cpp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static RetrofitClient instance;
    private final Api api;


    private RetrofitClient() {
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        // Lenient mode lets Gson accept slightly malformed JSON, such as unquoted names, instead
        // of failing the call.
        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Cpp.baseApi)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();

        api = retrofit.create(Api.class);
    }

    /**
     * The method is synchronized, so concurrent first calls still create only one client; the
     * instance then lives for the whole process.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }
}
