/*
 * Declares Retrofit endpoints that each take the request URL through @Url, so a relative value is
 * resolved against the base URL of the Retrofit instance that creates the proxy, and an absolute
 * one replaces it. Every result comes back as an RxJava Observable, holding either a raw Gson
 * JsonObject or a Gson-parsed model.
 */
package com.lorvabex.hdvideo.player.api;

import com.google.gson.JsonObject;
import com.lorvabex.hdvideo.player.model.Model_FullDetail;
import com.lorvabex.hdvideo.player.model.Model_Story;
import com.lorvabex.hdvideo.player.model.TiktokModel;
import com.lorvabex.hdvideo.player.model.TwitterResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface APIServices {
    /**
     * The caller's Cookie and User-Agent strings are sent as request headers, and the reply is
     * left as a JsonObject tree for the caller to walk.
     */
    @GET
    Observable<JsonObject> callResult(@Url String apiUrl, @Header("Cookie") String cookie,
                                      @Header("User-Agent") String userAgent);

    /**
     * The page link is appended to apiUrl as the url query parameter.
     */
    @GET
    Observable<TiktokModel> getTiktokData(@Url String apiUrl,
                                          @Query("url") String url);

    @GET
    Observable<JsonObject> callFBVideo(@Url String apiUrl,
                                          @Query("url") String url);

    /**
     * The argument goes into the form-encoded POST body as the field id, not into the query
     * string.
     */
    @FormUrlEncoded
    @POST()
    Observable<TwitterResponse> callTwitter(@Url String apiUrl,
                                            @Field("id") String url);
    @GET
    Observable<Model_Story> getStoriesApi(@Url String apiUrl,
                                          @Header("Cookie") String cookie,
                                          @Header("User-Agent") String userAgent);

    @GET
    Observable<Model_FullDetail> getFullDetailInfoApi(@Url String apiUrl,
                                                      @Header("Cookie") String cookie,
                                                      @Header("User-Agent") String userAgent);

}
