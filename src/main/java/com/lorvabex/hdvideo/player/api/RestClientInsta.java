/*
 * Builds a second singleton Retrofit client for APIServices, with the same Instagram base URL,
 * Gson converter, RxJava2 adapter and two-minute timeouts. Its retrofit field is separate from
 * RestClient's, so the two classes hold independent clients. The anonymous interceptor passes each
 * request on. For a 200 reply it reads the body once, logs it in 4050-character chunks when it
 * parses as a JSON object, and always attaches a new body because the original stream is spent.
 */
package com.lorvabex.hdvideo.player.api;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClientInsta {

    private static Retrofit retrofit = null;
    private static Activity mActivity;
    /**
     * Created during class initialization, so the constructor and its retrofit setup run exactly
     * once.
     */
    private static final com.lorvabex.hdvideo.player.api.RestClientInsta restClient = new com.lorvabex.hdvideo.player.api.RestClientInsta();

    private RestClientInsta() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .addInterceptor(new Interceptor() {
            // Replies other than 200 are returned with their body unread; only a 200 reply gets
            // its body replaced.
            @Override
            public Response intercept(Chain chain) throws IOException {

                Response response = null;
                try {

                    // Only an IOException from proceed is caught here. It is logged and passed
                    // back to the caller.
                    response = chain.proceed(chain.request());

                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                }
                if (response.code() == 200) {
                            // This read sits outside the try above, so an IOException while
                            // reading the body propagates directly to the caller.
                            String rawBody = response.body().string();
                            try {

                                // Parsing fails for any body that is not a JSON object, which
                                // sends control to the catch.
                                JSONObject jsonObject = new JSONObject(rawBody);
                                String jsonBodyString = jsonObject.toString();
                                logLongString(jsonBodyString + "");

                                ResponseBody body = ResponseBody.create(response.body().contentType(), jsonBodyString);
                                Response originalResponse = response;
                                response = originalResponse.newBuilder().body(body).build();


                            } catch (Exception e) {
                                e.printStackTrace();
                                // The unparsed text is restored as is, so Gson can still attempt
                                // to convert it.
                                response = response.newBuilder().body(ResponseBody.create(response.body().contentType(), rawBody)).build();
                            }
                          }
                return response;
            }
        }).build();


        // The constructor runs only once, so this guard succeeds on its single pass.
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
     * Same chunking as RestClient; a 5000-character string gives countOfSub 1, so the pieces
     * logged are 0–4050 and 4050–5000.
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
     * Records activity in the static mActivity, replacing any earlier value, and returns the
     * shared instance.
     */
    public static com.lorvabex.hdvideo.player.api.RestClientInsta getInstance(Activity activity) {
        mActivity = activity;


        return restClient;
    }

    public APIServices getService() {
        // Creates a fresh APIServices proxy on every call, backed by the same shared Retrofit
        // client.
        return retrofit.create(APIServices.class);
    }
}
