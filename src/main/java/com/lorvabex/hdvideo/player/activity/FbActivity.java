/*
 * Downloads the video or preview image behind a Facebook link typed or pasted into etLink.
 * setupViews wires the paste and download buttons. The download path validates the text, checks
 * the host, shows a progress dialog and runs FetchPageTask, which fetches the page with Jsoup off
 * the main thread. onPostExecute hides the dialog, reads the og:video or og:image meta tag and
 * passes that address and a derived file name to Utils.startDownload. Back navigation finishes
 * only after AdShow's callback runs.
 */
package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.api.CommonClassForAPI;
import com.lorvabex.hdvideo.player.databinding.ActivityFbBinding;
import com.lorvabex.hdvideo.player.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class FbActivity extends AppCompatActivity {

    /**
     * Hold the address found in the last fetched page; each is reset to empty after its download
     * is started.
     */
    private String videoUrl, imageUrl;
    /**
     * Substring that pasteLink looks for; since "fb" is also tested, any text containing
     * "facebook" already passes.
     */
    String facebookKeyword = "facebook";
    ClipboardManager clipboard;
    ActivityFbBinding binding;
    Activity activity;
    CommonClassForAPI commonApi;
    private int sdkVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener((new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                keepFullscreen(decorView, visibility);
            }
        }));
        binding = ActivityFbBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        activity = this;
        commonApi = CommonClassForAPI.getInstance(this);
        setupViews();

    }
    private static void keepFullscreen(final View v, final int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != View.SYSTEM_UI_FLAG_FULLSCREEN) {
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeAd.llNativeAd,AdUtils.NativeType.NATIVE_MEDIUM);


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Empty text gives the enter-URL toast. Text that fully matches Patterns.WEB_URL goes on to
     * startDownload, and anything else gives the invalid-URL toast.
     */
    private void onDownloadClick(View view) {

        String enterURl = binding.etLink.getText().toString();
        if (enterURl.equals("")) {
            Utils.setToast(activity, getResources().getString(R.string.enter_url));
        } else {
            final Pattern URL_PATTERN = Patterns.WEB_URL;
            if (URL_PATTERN.matcher(enterURl).matches()) {
                startDownload();
            } else {
                Utils.setToast(activity, getResources().getString(R.string.enter_valid_url));
            }
        }

    }

    /**
     * Creates the folder held by Utils.getFacebookVideoFolderPath, with any missing parents, when
     * it does not exist yet.
     */
    void ensureDownloadFolder() {
        if (!Utils.getFacebookVideoFolderPath.exists()) {
            Utils.getFacebookVideoFolderPath.mkdirs();
        }
    }

    /**
     * Called only after onDownloadClick has checked the same etLink text against Patterns.WEB_URL.
     */
    void startDownload() {
        try {
            ensureDownloadFolder();

            // The host test is a substring match, so hosts such as m.facebook.com pass. A
            // MalformedURLException lands in the catch, which shows a toast. The progress dialog
            // opened below is hidden in onPostExecute.
            URL url = new URL(binding.etLink.getText().toString());
            String host = url.getHost();
            Log.e("initViews: ", host);
            if (host.contains("facebook.com") || host.contains("fb.watch")) {
                Utils.showProgressDialog(activity);
                new FetchPageTask().execute(binding.etLink.getText().toString());
            } else {
                Utils.setToast(activity, getResources().getString(R.string.enter_valid_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.setToast(activity, getResources().getString(R.string.enter_valid_url));
        }
    }

    /**
     * Fills etLink from the "CopyIntent" extra when it is non-empty, otherwise from the first
     * clipboard item. Text is copied only when it contains "fb", which "facebook" also contains.
     * The field is cleared first, so a rejected source leaves it empty. A clip item with no text
     * makes getText() return null, and the resulting exception is caught and logged.
     */
    void pasteLink() {
        try {
            binding.etLink.setText("");
            String intentString = activity.getIntent().getStringExtra("CopyIntent");

            if (intentString != null && !intentString.equals("")) {
                if (intentString.contains(facebookKeyword) || intentString.contains("fb"))
                    binding.etLink.setText(intentString);

            } else {
                if (!clipboard.hasPrimaryClip()) {
                    Log.d("ContentValues", "PasteText");
                } else {
                    // Both branches read the text of item 0 and apply the same keyword test; the
                    // MIME check only decides which expression runs.
                    if (!(clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))) {
                        if (clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(facebookKeyword) || clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("fb"))
                            binding.etLink.setText(clipboard.getPrimaryClip().getItemAt(0).getText().toString());

                    } else {
                        ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                        if (item.getText().toString().contains(facebookKeyword) || item.getText().toString().contains("fb"))
                            binding.etLink.setText(item.getText().toString());

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String getFilenameFromURL(String url) {
        try {
            URL resource = new URL(url);
            String name = new File(resource.getPath()).getName();
            return name.contains(".") ? name : name + ".mp4";
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return System.currentTimeMillis() + ".mp4";
        }
    }

    /**
     * Used for og:image addresses, so a name without an extension becomes a .png file.
     */
    public String getFilenameImageFromURL(String url) {
        try {
            URL resource = new URL(url);
            // Same naming rule as getFilenameFromURL, but with ".png".
            String name = new File(resource.getPath()).getName();
            return name.contains(".") ? name : name + ".png";
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return System.currentTimeMillis() + ".png";
        }
    }

    /**
     * Fetches the entered page on a background thread, then on the main thread picks the media
     * address and starts the download. A fresh instance is created for each download, since an
     * AsyncTask runs only once.
     */
    class FetchPageTask extends AsyncTask<String, Void, Document> {
        Document document;
        /**
         * Desktop browser identification sent with the request, so the page is served as it would
         * be to a desktop browser.
         */
        private static final String USER_AGENT = "Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/40.0.2214.115 Safari/537.36";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Returns null when the request throws IOException, because document is assigned only on
         * success. onPostExecute then hits a NullPointerException and shows the invalid-URL toast.
         */
        @Override
        public Document doInBackground(String... params) {
            try {
                document = Jsoup.connect(params[0])
                        .userAgent(USER_AGENT)
                        .get();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("ContentValues", "doInBackground: Error");
            }
            return document;
        }

        @Override
        public void onPostExecute(Document document) {
            // Hiding the dialog first means it closes on every outcome, including the early return
            // and the caught exception.
            Utils.hideProgressDialog(FbActivity.this.activity);
            try {

                // The branch depends on the entered link. Only a link containing "fb.watch"
                // takes the video path; anything else takes the image path.
                if (binding.etLink.getText().toString().contains("fb.watch")) {
                    // last() picks the final og:video tag. When the page has none it returns null
                    // and attr throws, which the outer catch turns into a toast.
                    videoUrl = document.select("meta[property=\"og:video\"]").last().attr("content");
                    Log.e("onPostExecute: ", videoUrl);
                    // An empty content attribute ends here without a download, leaving etLink as
                    // typed.
                    if (videoUrl.equals("")) {
                        return;
                    }
                    try {
                        Utils.startDownload(videoUrl, Utils.RootDirFacebookSavePath, activity, getFilenameFromURL(videoUrl));
                        // The address and the field are cleared only after a download has started;
                        // if startDownload throws, the exception is logged and both stay as they
                        // were.
                        videoUrl = "";
                        binding.etLink.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Unlike the video branch, an empty image address is passed on to
                    // Utils.startDownload.
                    imageUrl = document.select("meta[property=\"og:image\"]").last().attr("content");
                    try {
                        Utils.startDownload(imageUrl, Utils.RootDirFacebookSavePath, activity, getFilenameImageFromURL(imageUrl));
                        imageUrl = "";
                        binding.etLink.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (NullPointerException exception) {
                exception.printStackTrace();
                Utils.setToast(activity, getResources().getString(R.string.enter_valid_url));
            }
        }
    }

    /**
     * Must run before pasteLink, which dereferences clipboard; onCreate calls it after activity is
     * set.
     */
    void setupViews() {
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        binding.rlPasteLink.setOnClickListener(v -> onPasteClick(v));
        binding.rlDownload.setOnClickListener(v -> onDownloadClick(v));
        QuerkaNative.getInstance(this).QuerkaAd(binding.gifImageView, null,binding.adTitle,null,binding.toolbarQurekaAd);

    }

    private void finishAfterAd(boolean b) {
        finish();
    }

    private void onPasteClick(View view) {
        pasteLink();
    }

    /**
     * The activity finishes only from the AdShow callback, through finishAfterAd, which ignores
     * its flag.
     */
    @Override
    public void onBackPressed() {

        AdShow.getInstance(activity).ShowAd(b -> finishAfterAd(b), AdUtils.ClickType.BACK_CLICK);


    }
}
