/*
 * Declares Retrofit calls that return plain Call objects. The three POST methods share the
 * relative api.php path and differ only in the action form field and the model the reply is parsed
 * into. videoList is a paged GET whose filters all travel as query parameters.
 */
package com.lorvabex.hdvideo.player.api;

import com.lorvabex.hdvideo.player.model.BackgroundResponse;
import com.lorvabex.hdvideo.player.model.DownloadResponse;
import com.lorvabex.hdvideo.player.model.OnlineVideo;
import com.lorvabex.hdvideo.player.model.SettingResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {


    /**
     * The path is relative, so it resolves against the base URL of whichever Retrofit instance
     * creates this interface.
     */
    @FormUrlEncoded
    @POST("api.php")
    Call<DownloadResponse> downloadResponseCall(@Field("action") String action);

    @FormUrlEncoded
    @POST("api.php")
    Call<BackgroundResponse> backgroundResponseCall(@Field("action") String action);

    @FormUrlEncoded
    @POST("api.php")
    Call<SettingResponse> settingResponseCall(@Field("action") String action);




    //----------------------------online vide link-----------------

    @GET("/api/videos/")
    Call<OnlineVideo> videoList(@Query("key") String key, @Query("q") String q, @Query("video_type") String video_type,
                                @Query("category") String category, @Query("page") int page, @Query("per_page") int per_page);
}
