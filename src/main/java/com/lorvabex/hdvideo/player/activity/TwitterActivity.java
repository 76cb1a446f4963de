/*
 * Screen that takes a tweet link, typed or pasted from the clipboard, and downloads the tweet's
 * media into the app's Twitter save folder. A tap on the download button checks the text, pulls
 * the numeric tweet id out of the link and sends it through the shared API client. The answer
 * arrives on responseObserver, which picks one media entry, derives a file name and hands the
 * download to Utils. On every resume the field is refilled from the clipboard. The window is kept
 * in sticky immersive mode by one flag set, applied in onCreate, on focus gain and whenever the
 * system drops the fullscreen flag.
 */
package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.HandleClick.HandleClick;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.api.CommonClassForAPI;
import com.lorvabex.hdvideo.player.databinding.ActivityTwitterBinding;
import com.lorvabex.hdvideo.player.model.TwitterResponse;
import com.lorvabex.hdvideo.player.utils.Utils;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class TwitterActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Media URL picked in onNext; overwritten on each response.
     */
    String mediaUrl;
    CommonClassForAPI apiClient;
    ClipboardManager clipboardManager;
    /**
     * Set to this activity in onCreate and again in onResume; used as the context for toasts,
     * dialogs, downloads and ads.
     */
    Activity hostActivity;
    ActivityTwitterBinding binding;
    /**
     * SDK level cached in onCreate and checked in onWindowFocusChanged.
     */
    private int sdkVersion;
    /**
     * Runs only when the field is non-empty (see onClick). Text without a scheme makes new URL
     * throw, and that exception is only printed, so no toast appears. A valid URL whose host lacks
     * twitter.com gets the enter-url toast. If no id can be extracted, it returns without any
     * message.
     */
    private void startDownloadFromLink() {
        try {
            ensureDownloadFolder();
            URL urlApi = new URL(binding.etLink.getText().toString());
            if (urlApi.getHost().contains("twitter.com")) {
                Long tweetId = extractTweetId(binding.etLink.getText().toString());
                if (tweetId == null) return;
                requestDownloadApi(String.valueOf(tweetId));
            } else {
                Utils.setToast(hostActivity,getResources().getString(R.string.enter_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Clears the field first, so it stays empty when the clipboard's first item lacks twitter.com.
     * Both branches copy the first item's text when it contains twitter.com. With no clip the
     * description or clip is null, and the resulting exception is absorbed by the catch.
     */
    private void pasteLinkFromClipboard() {
        try {
            binding.etLink.setText("");
            if (!clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                if (clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("twitter.com")) {
                    binding.etLink.setText(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                }
            } else {
                ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
                if (item.getText().toString().contains("twitter.com")) {
                    binding.etLink.setText(item.getText().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the progress dialog before the request; onNext, onError and onComplete each hide it.
     * If apiClient is null, nothing is sent and no dialog opens.
     */
    private void requestDownloadApi(String id) {
        try {
            if (apiClient != null) {
                Utils.showDownloadDialog(hostActivity);

                String apiUrl = "https://twittervideodownloaderpro.com/twittervideodownloadv2/index.php";
                apiClient.callTwitterApi(responseObserver, apiUrl, id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Receives the API answer. If the first entry's type is image, that entry's URL is downloaded.
     * Otherwise the last entry is taken. The field is cleared after either download starts. An
     * empty list or a null type throws inside the try and shows the no-media toast instead.
     */
    private DisposableObserver<TwitterResponse> responseObserver = new DisposableObserver<TwitterResponse>() {
        @Override
        public void onNext(TwitterResponse response) {
            Utils.hiddenDownloadDialog();
            try {
                mediaUrl = response.getVideos().get(0).getUrl();
                if (response.getVideos().get(0).getType().equals("image")) {
                    Utils.startDownload(mediaUrl, Utils.RootDirTwitterSavePath, hostActivity, getFilenameFromURL(mediaUrl, "image"));
                    binding.etLink.setText("");
                } else {
                    mediaUrl = response.getVideos().get(response.getVideos().size() - 1).getUrl();
                    Utils.startDownload(mediaUrl, Utils.RootDirTwitterSavePath, hostActivity, getFilenameFromURL(mediaUrl, "mp4"));
                    binding.etLink.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utils.setToast(hostActivity, getResources().getString(R.string.no_media_on_tweet));
            }
        }
        @Override
        public void onError(Throwable e) {
            Utils.hiddenDownloadDialog();
            e.printStackTrace();
        }
        @Override
        public void onComplete() {
            Utils.hiddenDownloadDialog();
        }
    };
    private Long extractTweetId(String tweetUrl) {
        try {
            String[] parts = tweetUrl.split("\\/");
            String[] lastParts = parts[5].split("\\?");
            return Long.parseLong(lastParts[0]);
        } catch (Exception e) {
            Log.d("TAG", "getTweetId: " + e.getLocalizedMessage());
            return null;
        }
    }
    /**
     * Both branches return the last path segment, so any query string is left out. A URL with an
     * empty path yields an empty name. type only picks the fallback used when the URL cannot be
     * parsed: a timestamp with .jpg for image, .mp4 otherwise.
     */
    public String getFilenameFromURL(String urlLink, String type) {
        if (type.equals("image")) {
            try {
                URL url = new URL(urlLink);
                return "" + new File(url.getPath()).getName();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return System.currentTimeMillis() + ".jpg";
            }
        } else {
            try {
                URL url = new URL(urlLink);
                return "" + new File(url.getPath()).getName();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return System.currentTimeMillis() + ".mp4";
            }
        }
    }
    /**
     * Needs binding and hostActivity, so onCreate calls it after both are set.
     */
    void initViews() {
        clipboardManager = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        binding.rlDownload.setOnClickListener(this);
        binding.rlPasteLink.setOnClickListener(this);
        QuerkaNative.getInstance (this).QuerkaAd(binding.gifImageView, null, binding.adTitle, null,binding.toolbarQurekaAd);
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rlDownload) {
            // An empty field gets a toast instead of a request.
            if (binding.etLink.getText().toString().equals("")) {
                Utils.setToast(hostActivity,getResources().getString(R.string.enter_url));
            } else {
                startDownloadFromLink();
            }
        } else if (id == R.id.rlPasteLink) {
            pasteLinkFromClipboard();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> reapplyImmersiveMode(decorView,visibility));
        // The binding is created after the window flags are set but before initViews, which reads
        // its views.
        binding = ActivityTwitterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hostActivity = TwitterActivity.this;
        apiClient = CommonClassForAPI.getInstance(this);
        // Also called again before each download in startDownloadFromLink, so a folder removed
        // while the screen is open is recreated.
        ensureDownloadFolder();
        initViews();
    }
    @Override
    protected void onResume() {
        super.onResume();
        hostActivity = (Activity) TwitterActivity.this;
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Runs on every resume, replacing anything typed before with the clipboard link, or with
        // an empty field.
        pasteLinkFromClipboard();
        AdShow.getInstance(hostActivity).ShowNativeAd(binding.nativeAd.llNativeAd, AdUtils.NativeType.NATIVE_MEDIUM);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            // Only gaining focus reapplies the flags; losing focus leaves them unchanged.
            if (hasFocus) {
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(uiOptions);
            }
        }
    }
    /**
     * Creates the save folder and any missing parents; the mkdirs result is not checked.
     */
    void ensureDownloadFolder() {
        if (!Utils.getTwitterVideoFolderPath.exists()) {
            Utils.getTwitterVideoFolderPath.mkdirs();
        }
    }
    /**
     * Used by the listener set in onCreate. When the system bars reappear, the FULLSCREEN bit is
     * cleared, so a value such as 0 triggers reapplying the full set; values that keep the bit are
     * left alone.
     */
    private static void reapplyImmersiveMode(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
    @Override
    protected void onDestroy() {
        // Disposing before super stops late callbacks from touching the binding or showing toasts
        // after the screen is gone.
        responseObserver.dispose();
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // finish runs in the ad callback whatever isCompleted reports.
        AdShow.getInstance(hostActivity).ShowAd(new HandleClick() {
            @Override
            public void Show(boolean isCompleted) {
                finish();
            }
        }, AdUtils.ClickType.BACK_CLICK);
    }
}
