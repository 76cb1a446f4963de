package com.lorvabex.hdvideo.player.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvabex.hdvideo.player.databinding.ActivityInstaLoginsBinding;
import com.lorvabex.hdvideo.player.utils.SharePrefs;

/**
 * Instagram's own login page in a WebView. When a page has finished loading with the session
 * cookies of www.instagram.com set, they are stored in SharePrefs and the screen returns RESULT_OK.
 * Pull to refresh reloads the page.
 */
public class InstaLoginActivity extends AppCompatActivity {

    private static final String LOGIN_URL = "https://www.instagram.com/accounts/login/";

    ActivityInstaLoginsBinding binding;
    Activity activity;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInstaLoginsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        CookieManager.getInstance().setAcceptCookie(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.swipeRefreshLayout.setRefreshing(false);
                checkLogin();
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> binding.webView.reload());
        binding.webView.loadUrl(LOGIN_URL);
    }

    /**
     * Logged in means Instagram has set both sessionid and ds_user_id.
     */
    void checkLogin() {
        String cookies = CookieManager.getInstance().getCookie("https://www.instagram.com/");
        String sessionId = getCookie(cookies, "sessionid");
        String userId = getCookie(cookies, "ds_user_id");
        if (sessionId.isEmpty() || userId.isEmpty()) {
            return;
        }
        SharePrefs prefs = SharePrefs.getInstance(activity);
        prefs.putString(SharePrefs.cookies, cookies);
        prefs.putString(SharePrefs.csrf, getCookie(cookies, "csrftoken"));
        prefs.putString(SharePrefs.sessionId, sessionId);
        prefs.putString(SharePrefs.userId, userId);
        prefs.putBoolean(SharePrefs.isInstaLogin, true);
        // StoryListActivity reads the result's data intent, so one is always returned.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * The value of one cookie in a "name=value; name2=value2" string, or "" when it is absent.
     */
    static String getCookie(String cookies, String name) {
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(name)) {
                    return pair[1];
                }
            }
        }
        return "";
    }
}
