/*
 * Hosts the app's home screen: a drawer, a toolbar ad slot and four alternative bottom bars, of
 * which onCreate makes one visible based on the IPTV setting and whether the downloader feature is
 * hidden. Every bar maps item indices to fragments through showFragment, which swaps the very
 * first fragment in at once and each later one only after the interstitial ad flow calls back. At
 * startup a background thread reads the IPTV page and stores its tables as JSON in shared
 * preferences. The storage permission check always ends in showHomeAndOpenViewIntent, which shows
 * the main fragment and then acts on a view intent or a completion extra.
 */
package com.lorvabex.hdvideo.player.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.listeners.ExitListeners;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.allara.lorvabex.utils.ExitUtils;
import com.allara.lorvabex.utils.MyApplication;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.databinding.ActivityMainBinding;
import com.lorvabex.hdvideo.player.databinding.DialogRatingBinding;
import com.lorvabex.hdvideo.player.fragments.DownloaderFragment;
import com.lorvabex.hdvideo.player.fragments.MainFragment;
import com.lorvabex.hdvideo.player.fragments.ThopTVFragment;
import com.lorvabex.hdvideo.player.fragments.VideoToMp3Fragment;
import com.lorvabex.hdvideo.player.kxUtil.kxUtils;
import com.lorvabex.hdvideo.player.model.Song;
import com.lorvabex.hdvideo.player.model.VideoItem;
import com.lorvabex.hdvideo.player.utils.Utils;
import com.lorvabex.hdvideo.player.utils.ipUtils.SharedPrefManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import me.ibrahimsn.lib.OnItemSelectedListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MainActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Inflated in onCreate; setupViews, showVersionName and onResume all read it, so none of them
     * may run before setContentView.
     */
    ActivityMainBinding binding;
    /**
     * Set to this activity in onCreate before anything that passes it to ad, dialog or intent
     * helpers; it is null until then.
     */
    Activity activity;
    /**
     * Captured once in onCreate and read by onWindowFocusChanged.
     */
    private int SDK_VERSION;

    /**
     * True until showFragment's first call, so the startup fragment is shown without waiting on an
     * ad; every later switch goes through the ad flow.
     */
    Boolean isFirstFragment = true;

    /**
     * Back goes through ExitUtils: an exit outcome opens ExitActivity and finishes, a back outcome
     * shows the back-click ad and only then runs the default back handling, and a double exit does
     * nothing here.
     */
    @Override
    public void onBackPressed() {

        ExitUtils.getInstance(activity).Exit(new ExitListeners() {
            @Override
            public void onExitScreen() {
                Intent i = new Intent(activity, ExitActivity.class);
                startActivity(i);
                finish();
            }

            @Override
            public void onBackScreen() {
                AdShow.getInstance(activity).ShowAd(this::callSuperBackPressed, AdUtils.ClickType.BACK_CLICK);
            }

            // Needs the qualified super call because inside the anonymous listener a plain super
            // would refer to the listener, not the activity.
            private void callSuperBackPressed(boolean isDismiss) {
                MainActivity.super.onBackPressed();
            }

            @Override
            public void onDoubleExit() {

            }
        }, 0);
    }

    /**
     * Dismisses before rating so the dialog does not remain on screen while the rating screen
     * opens.
     */
    private void onRateDialogClick(Dialog dialog, View view) {
        dialog.dismiss();
        Utils.RateApp(activity);
    }

    /**
     * Shaped as the ad callback so showFragment can pass it a method reference; the boolean it
     * receives does not affect the replacement.
     */
    private void replaceFragment(Fragment fragment, boolean isDismiss) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, fragment);
        transaction.commit();
    }

    /**
     * Full bar: indices 0 to 3 map to main, video-to-MP3, downloader and TV fragments; any other
     * index returns false, so the selection is not handled.
     */
    private boolean handleBottomBarSelection(int id) {
        switch (id) {
            case 0:
                showFragment(new MainFragment());
                return true;
            case 1:
                showFragment(new VideoToMp3Fragment());
                return true;
            case 2:
                showFragment(new DownloaderFragment());
                return true;
            case 3:
                showFragment(new ThopTVFragment());
                return true;
            default:
                return false;
        }
    }

    /**
     * Same four-way mapping as the full bar; returning true tells the bar the selection was
     * handled.
     */
    private boolean handleBottomBar2Selection(int id) {
        switch (id) {
            case 0:
                showFragment(new MainFragment());
                return true;
            case 1:
                showFragment(new VideoToMp3Fragment());
                return true;
            case 2:
                showFragment(new DownloaderFragment());
                return true;
            case 3:
                showFragment(new ThopTVFragment());
                return true;
            default:
                return false;
        }
    }

    /**
     * Three-item bar without the downloader: index 2 opens the TV fragment rather than the
     * downloader.
     */
    private boolean handleBottomBar3Selection(int id) {
        switch (id) {
            case 0:
                showFragment(new MainFragment());
                return true;
            case 1:
                showFragment(new VideoToMp3Fragment());
                return true;
            case 2:
                showFragment(new ThopTVFragment());
                return true;
            default:
                return false;
        }
    }

    /**
     * Three-item bar without the TV fragment: index 2 opens the downloader.
     */
    private boolean handleBottomBar4Selection(int id) {
        switch (id) {
            case 0:
                showFragment(new MainFragment());
                return true;
            case 1:
                showFragment(new VideoToMp3Fragment());
                return true;
            case 2:
                showFragment(new DownloaderFragment());
                return true;
            default:
                return false;
        }
    }

    /**
     * Created in onCreate before loadIptvPlaylist starts, because that thread's UI-side callback
     * writes through it.
     */
    SharedPrefManager sharedPrefManager;

    /**
     * Runs the network fetch off the main thread and shows a progress indicator that each exit
     * path dismisses. Each HTML table becomes one inner array, its first row is skipped as a
     * header, and every other row adds title (cell 0 text) and link (the first code element in
     * cell 2). For example, two tables with a header plus two rows each save as
     * [[{..},{..}],[{..},{..}]].
     */
    private void loadIptvPlaylist() {
        Utils.showProgress(activity);
        new Thread(new Runnable() {
            public void run() {
                String Url = MyApplication.sharedPreferencesHelper.getIPTVUrl();
                JSONArray allParentCategoriesArr = new JSONArray();
                try {
                    // Fetches and parses the page synchronously, which is only allowed because
                    // this runs on the worker thread.
                    Document doc = Jsoup.connect(Url).get();
                    Elements table = doc.select("table");
                    for (Element element : table) {
                        Elements rows = element.select("tr");
                        int index = 0;
                        JSONArray categoriesArr = new JSONArray();
                        for (Element e : rows) {
                            // Index 0 is the header row of each table, so only rows after it are
                            // stored.
                            if (index > 0) {
                                JSONObject obj = new JSONObject();

                                Elements td = e.select("td");
                                String mName = td.eq(0).text();
                                Elements mVideoLink = td.eq(2).select("code").eq(0);
                                String mLink = mVideoLink.text();
                                obj.put("title", mName);
                                obj.put("link", mLink);

                                categoriesArr.put(obj);
                            }
                            index++;
                        }
                        allParentCategoriesArr.put(categoriesArr);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    activity.runOnUiThread(Utils::dismissProgress);
                    return;
                } catch (JSONException e) {
                    Utils.dismissProgress();
                    e.printStackTrace();
                }

                // This runs after a failed parse too, so whatever was collected before
                // the failure is saved, which may be an empty array.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.dismissProgress();
                        sharedPrefManager.saveSPString("spPlaylist", allParentCategoriesArr.toString());
                    }
                });

            }
        }).start();

    }

    /**
     * The transparent window background lets the inflated layout draw its own shape, and the
     * full-width wrap-height size is set before show so the dialog opens at that size; a small
     * native ad loads into the dialog after it appears.
     */
    void showRatingDialog() {
        Dialog dialog = new Dialog(activity);
        DialogRatingBinding ratingBinding = DialogRatingBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(ratingBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView tvRate = dialog.findViewById(R.id.tvRate);

        AdShow.getInstance(activity).ShowNativeAd(ratingBinding.nativeSmallAdLayout.nativeAdLayout,AdUtils.NativeType.NATIVE_BANNER);

        tvRate.setOnClickListener(view -> onRateDialogClick(dialog, view));
    }

    /**
     * The first call commits directly; later calls hand the replacement to AdShow, so the fragment
     * changes only when the ad flow invokes the callback.
     */
    void showFragment(Fragment fragment) {

        if (isFirstFragment) {
            isFirstFragment = false;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment, fragment);
            transaction.commit();
        } else {
            AdShow.getInstance(activity).ShowAd(isShow -> replaceFragment(fragment, isShow), AdUtils.ClickType.MAIN_CLICK);
        }

    }

    /**
     * Fills both ad slots (drawer and toolbar) and routes drawer and menu clicks to onClick, and
     * each bottom bar to its own index handler, so the four bars can show different item sets.
     */
    void setupViews() {
        QuerkaNative.getInstance(activity).QuerkaAd(binding.drawer.qurekaLayout.gifImageView,binding.drawer.qurekaLayout.gifImageView2, binding.drawer.qurekaLayout.textTitle,binding.drawer.qurekaLayout.textTitle2,binding.drawer.qurekaLayout.getRoot());
        QuerkaNative.getInstance(activity).QuerkaAd(binding.gifImageView,null,binding.adTitle,null,binding.toolbarQurekaAd);

        binding.ivDrawable.setOnClickListener(this);
        binding.drawer.llFeedBack.setOnClickListener(this);
        binding.drawer.llPolicy.setOnClickListener(this);
        binding.drawer.llRateApp.setOnClickListener(this);
        binding.drawer.llHowToUse.setOnClickListener(this);

        binding.bottomBar.setOnItemSelectedListener((OnItemSelectedListener) this::handleBottomBarSelection);
        binding.bottomBar2.setOnItemSelectedListener((OnItemSelectedListener) this::handleBottomBar2Selection);
        binding.bottomBar3.setOnItemSelectedListener((OnItemSelectedListener) this::handleBottomBar3Selection);
        binding.bottomBar4.setOnItemSelectedListener((OnItemSelectedListener) this::handleBottomBar4Selection);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the fullscreen flag combination before content is added; the same combination is
        // reapplied in keepImmersiveMode and onWindowFocusChanged.
        SDK_VERSION = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(0x00000400 | 0x00001000 | 0x00000002
                | 0x00000004 | 0x00000800 | 0x00000100);

        final View decorView = getWindow().getDecorView();
        // Whenever the system bars reappear, this listener restores the flags so the screen
        // returns to fullscreen.
        decorView.setOnSystemUiVisibilityChangeListener(visibility ->
                keepImmersiveMode(decorView, visibility));

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = MainActivity.this;
        showVersionName();


        setupViews();

        // Must precede loadIptvPlaylist, whose UI-thread callback saves through this manager.
        sharedPrefManager =new SharedPrefManager(activity);
        try {
            loadIptvPlaylist();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Starts the path that shows the first fragment: either directly or after the permission
        // result arrives.
        requestStoragePermissions();

        binding.imageViewSpinWheel.setOnClickListener(this::openSpinWheel);
        binding.imageViewHideVideo.setOnClickListener(this::openLockScreen);
        // Picks one bar among four: IPTV on with downloader → bottomBar, IPTV on without
        // downloader → bottomBar3, IPTV off with downloader → bottomBar4, IPTV off without
        // downloader → bottomBar2. The others are INVISIBLE, which keeps their layout space but
        // hides them.
        if (MyApplication.sharedPreferencesHelper.getShowIPTV()) {
            if (!AdConstant.commonFeatureHideList.contains(AdConstant.APP_FUNCTION.SOCIAL_MEDIA_DOWNLOADER.toString())) {
                binding.bottomBar.setVisibility(View.VISIBLE);
                binding.bottomBar2.setVisibility(View.INVISIBLE);
                binding.bottomBar3.setVisibility(View.INVISIBLE);
                binding.bottomBar4.setVisibility(View.INVISIBLE);
            } else {
                binding.bottomBar.setVisibility(View.INVISIBLE);
                binding.bottomBar2.setVisibility(View.INVISIBLE);
                binding.bottomBar3.setVisibility(View.VISIBLE);
                binding.bottomBar4.setVisibility(View.INVISIBLE);
            }
        } else {
            if (!AdConstant.commonFeatureHideList.contains(AdConstant.APP_FUNCTION.SOCIAL_MEDIA_DOWNLOADER.toString())) {
                binding.bottomBar.setVisibility(View.INVISIBLE);
                binding.bottomBar2.setVisibility(View.INVISIBLE);
                binding.bottomBar3.setVisibility(View.INVISIBLE);
                binding.bottomBar4.setVisibility(View.VISIBLE);
            } else {
                binding.bottomBar.setVisibility(View.INVISIBLE);
                binding.bottomBar2.setVisibility(View.VISIBLE);
                binding.bottomBar3.setVisibility(View.INVISIBLE);
                binding.bottomBar4.setVisibility(View.INVISIBLE);
            }
        }

    }


    String[] getPermission() {
        return new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Returns true at the first permission not granted; an empty array yields false. The lint
     * suppression covers checkSelfPermission, which is only reached from inside the API check in
     * requestStoragePermissions.
     */
    @SuppressLint("NewApi")
    boolean isAnyPermissionMissing(String[] permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Below Android M, permissions are granted at install, so the home screen shows at once; on M
     * and later a missing permission triggers a request with code 1 and the home screen waits for
     * the result.
     */
    @SuppressLint("NewApi")
    void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(isAnyPermissionMissing(getPermission()))
                requestPermissions(getPermission(), 1);
            else {
                showHomeAndOpenViewIntent();
            }
        } else {
            showHomeAndOpenViewIntent();
        }
    }

    /**
     * Request code 1 shows the home screen whatever the grant results are, so a denial still leads
     * to the main fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                showHomeAndOpenViewIntent();
                break;
        }
    }

    /**
     * Expects getData() to be non-null whenever the action is ACTION_VIEW. The opened item becomes
     * a one-item playlist and the current video in globalVar.
     */
    void showHomeAndOpenViewIntent() {
        showFragment(new MainFragment());
        // Handle intent after storage perm granted
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            String path = getIntent().getData().toString();
            globalVar.playingVideo = new VideoItem();
            globalVar.playingVideo.setPath(path);
            globalVar.playingVideo.setVideoTitle(kxUtils.getFileNameFromPath(path));
            globalVar.videoItemsPlaylist = new ArrayList<>();
            globalVar.videoItemsPlaylist.add(globalVar.playingVideo);
            // When the service is null, only isOpenFromIntent is set and this activity stays open.
            // Otherwise playback starts at position 0 in the floating view and this activity
            // finishes.
            if (globalVar.videoService == null)
                globalVar.isOpenFromIntent = true;
            else {
                globalVar.videoService.playVideo(0L, false);
                showFloatingView(activity, true);
                finish();
            }
        }
        // A finished conversion or trim comes back here with "complete" or "completeCutter"; the
        // newest file it wrote opens in the song player (after the older converted files) or in
        // the trim preview.
        if (getIntent().getBooleanExtra("complete", false)) {
            // Example: with three converted files, songsList holds them oldest to newest and
            // currentSongIndex becomes 2, the newest file.
            File[] songs = filesByAge(Utils.getVideoToMp3VideoFolderPath);
            if (songs.length > 0) {
                SongActivity.songsList = new ArrayList<>();
                for (File file : songs) {
                    Song song = new Song(file.getName());
                    song.setPath(file.getPath());
                    SongActivity.songsList.add(song);
                }
                SongActivity.currentSongIndex = songs.length - 1;
                startActivity(new Intent(activity, SongActivity.class));
            }
        }
        if (getIntent().getBooleanExtra("completeCutter", false)) {
            File[] trimmed = filesByAge(Utils.getVideoCutterFolderPath);
            if (trimmed.length > 0) {
                // The last element of the age-sorted array is the most recently modified file.
                startActivity(new Intent(activity, TrimSuccessActivity.class).putExtra(TrimSuccessActivity.PATH, trimmed[trimmed.length - 1].getPath()));
            }
        }
    }

    /**
     * The folder's files, oldest first; none when the folder is missing.
     */
    private static File[] filesByAge(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return new File[0];
        }
        // Object sorting in Arrays.sort is stable, so files with equal modification times keep the
        // order listFiles returned.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        return files;
    }

    /**
     * String concatenation turns a null versionName into the text "null" instead of throwing; a
     * missing package is only logged.
     */
    void showVersionName() {
        try {
            Context context = getApplicationContext();
            String getVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            binding.drawer.tvVersion.setText("" + getVersionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every drawer entry closes the drawer before acting, so returning to this screen shows it
     * closed; the menu icon opens the drawer from the left.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llFeedBack:
                binding.drawerLayout.closeDrawers();
                startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            case R.id.llPolicy:
                binding.drawerLayout.closeDrawers();
                startActivity(new Intent(activity, PrivacyPolicyActivity.class));
                break;
            case R.id.llRateApp:
                binding.drawerLayout.closeDrawers();
                showRatingDialog();
                break;
            case R.id.llHowToUse:
                binding.drawerLayout.closeDrawers();
                startActivity(new Intent(activity, HowToUseActivity.class).putExtra("MainActivity", true));
                break;
            case R.id.ivDrawable:
                binding.drawerLayout.openDrawer(Gravity.LEFT);
                break;
        }
    }

    /**
     * Reloads the bottom native ad on every resume, including after returning from any activity
     * started here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout,AdUtils.NativeType.NATIVE_BOTTOM_BANNER);
    }

    /**
     * Acts only when the fullscreen flag has been cleared, so restoring the flags does not trigger
     * another restore.
     */
    private static void keepImmersiveMode(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(0x00000400 | 0x00001000 | 0x00000002
                    | 0x00000004 | 0x00000800 | 0x00000100);
        }
    }

    /**
     * Reapplies the flags when focus returns, e.g. after a dialog or another activity closes,
     * which would otherwise leave the system bars visible.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(SDK_VERSION >= 19 && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(0x00000400 | 0x00001000 | 0x00000002
                    | 0x00000004 | 0x00000800 | 0x00000100);
        }
    }


    private void openSpinWheel(View view) {
        Intent spinWheelIntent = new Intent(activity, SpinWheelActivity.class);
        startActivity(spinWheelIntent);

    }

    private void openLockScreen(View view) {
        Intent spinWheelIntent = new Intent(activity, LockActivity.class);
        startActivity(spinWheelIntent);
    }


    /**
     * Request code 99 reruns the storage permission check when its result comes back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 99:
                requestStoragePermissions();
                break;
        }
    }



}
