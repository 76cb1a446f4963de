package com.lorvabex.hdvideo.player.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.HandleClick.HandleClick;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.api.CommonClassForAPI;
import com.lorvabex.hdvideo.player.databinding.ActivityDownloadInstaPostsBinding;
import com.lorvabex.hdvideo.player.model.Display_Seri;
import com.lorvabex.hdvideo.player.model.EdgeSidebar_Seri;
import com.lorvabex.hdvideo.player.model.Edge_Seri;
import com.lorvabex.hdvideo.player.model.Response_Seri;
import com.lorvabex.hdvideo.player.utils.SharePrefs;
import com.lorvabex.hdvideo.player.utils.Utils;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.List;

public class InstaPostsDownload extends AppCompatActivity {

    ActivityDownloadInstaPostsBinding binding;

    Activity activity;
    ClipboardManager clipboardManager;
    CommonClassForAPI apiClient;
    /**
     * When true, progress uses the fetch-data dialog and pasting keeps the current text; when
     * false, the download dialog is used and pasteFromClipboard clears the field first.
     */
    Boolean fetchDialogMode = true;
    private int sdkVersion;

    /**
     * These hold a media URL only while its download is being started; onNext resets each one to
     * an empty string right after.
     */
    private String imageUrl;
    private String videoUrl;

    /**
     * This is the target path passed to Utils.startDownload; it stays empty if the type extra is
     * neither 1 nor 2.
     */
    String saveDirectory = "";
    int postType = 0; // 1 for Post 2 for Reel

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that onWindowFocusChanged reapplies the flags only on KitKat or newer.
        this.sdkVersion = Build.VERSION.SDK_INT;
        // The same flag value 5894 is reapplied by restoreFullscreen and onWindowFocusChanged, so
        // the window returns to this state whenever the system bars come back.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> restoreFullscreen(decorView, visibility));
        binding = ActivityDownloadInstaPostsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // This runs before setupViews, so saveDirectory is set from the intent before any link is
        // processed; processLink runs it again.
        prepareSaveDirectory();
        apiClient = CommonClassForAPI.getInstance(this);

        setupViews();
    }

    /**
     * Called on each system UI visibility change; when the fullscreen bit has been cleared, for
     * example after the bars were swiped in, it sets 5894 again, and otherwise it leaves the flags
     * alone.
     */
    private static void restoreFullscreen(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the observer on destroy cuts it off from the request, so a reply that arrives
        // later is not handed to onNext.
        responseObserver.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The clipboard is read on every resume, so a link copied in another app appears in the
        // field when the user returns.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        pasteFromClipboard();
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_BOTTOM_BANNER);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (this.sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    // Request data
    void requestPostData(String url) {

        url = cleanUrl(url) + "?__a=1";

        try {
            new Utils(this);
            // With no network only a toast is shown; when apiClient is null nothing happens at
            // all.
            if (!Utils.isNetworkAvailable(activity))
                Utils.setToast(this, getResources().getString(R.string.no_net_conn));
            else if (apiClient != null) {
                // A request is sent only after an Instagram login has stored a session; otherwise
                // the login dialog is shown and no progress dialog opens.
                if (SharePrefs.getInstance(this).getBoolean(SharePrefs.isInstaLogin)) {
                    toggleProgressDialog(true);
                    String session_id = SharePrefs.getInstance(this).getString(SharePrefs.sessionId);
                    String user_id = SharePrefs.getInstance(this).getString(SharePrefs.userId);
                    // The cookie has the form "ds_user_id=<id>; sessionid=<id>", read straight
                    // from SharePrefs, and the result arrives in responseObserver.
                    apiClient.callResult(responseObserver, url, "ds_user_id=" + SharePrefs.getInstance(this).getString(SharePrefs.userId) + "; sessionid=" + SharePrefs.getInstance(this).getString(SharePrefs.sessionId));
                } else {
                    Utils.showLoginRequiredDialog(activity);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Receives the API reply for every request, since requestPostData always passes this same
     * instance to callResult.
     */
    DisposableObserver<JsonObject> responseObserver = new DisposableObserver<JsonObject>() {

        @Override
        public void onNext(@NonNull JsonObject jsonObject) {
            // The dialog is hidden before parsing, so a parse failure caught below still leaves
            // the screen usable.
            toggleProgressDialog(false);
            try {
                Log.e("onNext: ", jsonObject.toString());
                Gson gson = new Gson();
                Response_Seri responseSeri = gson.fromJson(jsonObject.toString(), new TypeToken<Response_Seri>() {
                }.getType());
                // for multiple items
                EdgeSidebar_Seri edgeSidebarSeri = responseSeri.getGraphqlSeri().getShortcode_media().getEdge_sidecar_to_children();
                // A non-null sidecar means a multi-item post: each child is downloaded in order,
                // videos by their video URL and images by their last display resource.
                if (edgeSidebarSeri != null) {
                    List<Edge_Seri> edge_seriList = edgeSidebarSeri.getEdgeSeris();
                    for (int i = 0; i < edge_seriList.size(); i++) {
                        if (edge_seriList.get(i).getNodeSeri().isIs_video()) {
                            //its video
                            videoUrl = edge_seriList.get(i).getNodeSeri().getVideo_url();
                            // The file name comes from the URL path; getVideoFilenameFromURL
                            // supplies a time-based name only when the URL is malformed.
                            Utils.startDownload(videoUrl, saveDirectory, activity, getVideoFilenameFromURL(videoUrl));
                            binding.etLink.setText("");
                            videoUrl = "";
                        } else {
                            //its image
                            imageUrl = ((Display_Seri) edge_seriList.get(i).getNodeSeri().getDisplay_resources().get(edge_seriList.get(i).getNodeSeri().getDisplay_resources().size() - 1)).getSrc();
                            Utils.startDownload(imageUrl, saveDirectory, activity, getImageFilenameFromURL(imageUrl));
                            imageUrl = "";
                            binding.etLink.setText("");
                        }
                    }
                } else {
                    // For a single-item post, the same video-or-image choice is made on
                    // shortcode_media itself.
                    if (responseSeri.getGraphqlSeri().getShortcode_media().isIs_video()) {
                        videoUrl = responseSeri.getGraphqlSeri().getShortcode_media().getVideo_url();
                        Utils.startDownload(videoUrl, saveDirectory, activity, getVideoFilenameFromURL(videoUrl));
                        videoUrl = "";
                        binding.etLink.setText("");
                    } else {
                        imageUrl = ((Display_Seri) responseSeri.getGraphqlSeri().getShortcode_media().getDisplay_resources().get(responseSeri.getGraphqlSeri().getShortcode_media().getDisplay_resources().size() - 1)).getSrc();
                        Utils.startDownload(imageUrl, saveDirectory, activity, getImageFilenameFromURL(imageUrl));
                        imageUrl = "";
                        binding.etLink.setText("");
                    }
                }
            } catch (Exception ex) {
                // A null anywhere along the getter chain, or a Gson type mismatch, ends up here,
                // and nothing is shown to the user.
                ex.printStackTrace();
                Log.e("fff", ex.toString());
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors only hide the dialog and print the trace; the link field keeps its text, so
            // the user can try again.
            toggleProgressDialog(false);
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            toggleProgressDialog(false);

        }
    };

    @SuppressLint("SetTextI18n")
    void prepareSaveDirectory() {
        // set Post or Reel
        postType = getIntent().getIntExtra("type", 1);
        // 1 for Post and 2 for Reel

        if (postType == 1) {
            // The folder is created on first use, and saveDirectory takes the matching path string
            // from Utils.
            if (!Utils.getInstaPostDataFolderPath.exists())
                Utils.getInstaPostDataFolderPath.mkdirs();
            saveDirectory = Utils.RootDirInstaPostSavePath;
        } else if (postType == 2) {
            if (!Utils.getInstaReelsDataFolderPath.exists())
                Utils.getInstaReelsDataFolderPath.mkdirs();
            saveDirectory = Utils.RootDirInstaReelsSavePath;
        }
    }

    void pasteFromClipboard() {
        try {
            // While fetchDialogMode is true, the current text is kept unless the clipboard holds
            // an Instagram link.
            if (!fetchDialogMode)
                binding.etLink.setText("");
            // Plain-text clips and other clips are treated alike: the first item's text is copied
            // in only when it contains "instagram.com". An empty clipboard makes these calls
            // throw, and the catch swallows the exception.
            if (clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
                if (item.getText().toString().contains("instagram.com")) {
                    binding.etLink.setText(item.getText().toString());
                }
            } else {
                if (clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("instagram.com")) {
                    binding.etLink.setText(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the last path segment, so a path "/a/b/pic.jpg" gives "pic.jpg"; only a malformed
     * URL falls back to the current time in milliseconds plus ".png".
     */
    public String getImageFilenameFromURL(String url) {
        try {
            return new File(new URL(url).getPath().toString()).getName();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis() + ".png";
    }

    /**
     * Works the same as getImageFilenameFromURL, with ".mp4" for the time-based fallback.
     */
    public String getVideoFilenameFromURL(String url) {
        try {
            return new File(new URL(url).getPath().toString()).getName();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis() + ".mp4";
    }

    /**
     * Empty text and text that Patterns.WEB_URL rejects each get their own toast; only a matching
     * link reaches processLink.
     */
    private void validateLink(View view) {
        String etLinkTxt = binding.etLink.getText().toString();
        if (etLinkTxt.equals(""))
            Utils.setToast(activity, getResources().getString(R.string.enter_url));
        else if (!Patterns.WEB_URL.matcher(etLinkTxt).matches())
            Utils.setToast(activity, getResources().getString(R.string.enter_valid_url));
        else {
            processLink();
        }
    }

    private void processLink() {
        try {
            // first set the save directory
            prepareSaveDirectory();

            // call respective method for each respective link
            String host = new URL(binding.etLink.getText().toString()).getHost();
            Log.e("initViews: ", host);
            switch (host) {
                case "www.instagram.com":
                    requestPostData(binding.etLink.getText().toString());
                    break;
                default:
                    Utils.setToast(activity, getResources().getString(R.string.enter_valid_url));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens or closes one of two Utils dialogs; show and hide pick the same dialog only while
     * fetchDialogMode stays unchanged between the two calls.
     */
    void toggleProgressDialog(Boolean show) {
        if (show) {
            if (fetchDialogMode)
                Utils.showFetchDataDialog(activity);
            else
                Utils.showDownloadDialog(activity);
        } else {
            if (fetchDialogMode)
                Utils.hiddenFetchDataDialog();
            else
                Utils.hiddenDownloadDialog();
        }
    }

    String cleanUrl(String url) {
        try {
            URI uri = new URI(url); // This would extract the input value
            // Passing null for the query drops it while scheme, authority, path and fragment are
            // kept. On a parse failure a toast is shown and an empty string is returned.
            URI effectiveURI = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, uri.getFragment());
            return effectiveURI.toString(); // This would reconstruct the URI without the query string
        } catch (Exception e) {
            e.printStackTrace();
            Utils.setToast(this, getResources().getString(R.string.enter_valid_url));
        }
        return "";
    }

    void setupViews() {

        QuerkaNative.getInstance(this).QuerkaAd(binding.gifImageView,null,binding.adTitle,null,binding.toolbarQurekaAd);

        // set click Listener
        binding.rlDownload.setOnClickListener(this::validateLink);
        binding.rlPasteLink.setOnClickListener(this::onPasteClicked);
    }

    private void onPasteClicked(View view) {
        pasteFromClipboard();
    }

    @Override
    public void onBackPressed() {
        // A back press first asks AdShow for a BACK_CLICK ad; the activity finishes only in the
        // callback, whatever isShow says.
        AdShow.getInstance(activity)
                .ShowAd(
                        new HandleClick() {
                            @Override
                            public void Show(boolean isShow) {
                                finish();
                            }
                        }, AdUtils.ClickType.BACK_CLICK);
    }

}
