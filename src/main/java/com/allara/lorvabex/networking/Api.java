/*
 * Retrofit declaration of a single form-encoded POST to addapikey that sends the package name, API
 * key, debug flag and first-run flag, and converts the response body to AppSettings.
 */
package com.allara.lorvabex.networking;

import com.allara.lorvabex.model.AppSettings;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {
    @FormUrlEncoded
    @POST("addapikey")
    Call<AppSettings> addapikey(@Field("packagename") String packagename,
                                @Field("apikey") String apikey,
                                @Field("isdebug") Boolean isdebug,
                                @Field("isfirsttime") Boolean isfirsttime);
}
