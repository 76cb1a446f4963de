/*
 * Lists the signed-in user's story tray and, when one user is tapped, that user's story items.
 * Both requests go through CommonClassForAPI with a cookie string built from the stored user id
 * and session id. Results arrive at two DisposableObservers, which install fresh adapters on the
 * two RecyclerViews. The login card toggles: when logged out it shows an ad and then starts
 * InstaLoginActivity for result 100; when logged in it offers a logout dialog that clears the
 * stored credentials and closes the screen. Both observers are disposed in onDestroy, and back
 * navigation waits for an interstitial callback before finishing.
 */
package com.lorvabex.hdvideo.player.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.HandleClick.HandleClick;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.InterfaceClass.UserListInterface;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.adapter.StoriesListAdapter;
import com.lorvabex.hdvideo.player.adapter.UserListAdapter;
import com.lorvabex.hdvideo.player.api.CommonClassForAPI;
import com.lorvabex.hdvideo.player.databinding.ActivityInstaMainBinding;
import com.lorvabex.hdvideo.player.model.Model_FullDetail;
import com.lorvabex.hdvideo.player.model.Model_Story;
import com.lorvabex.hdvideo.player.model.Model_Tray;
import com.lorvabex.hdvideo.player.utils.SharePrefs;
import com.lorvabex.hdvideo.player.utils.Utils;

import io.reactivex.observers.DisposableObserver;

public class StoryListActivity extends AppCompatActivity implements UserListInterface {


    Activity activity;
    ActivityInstaMainBinding binding;
    StoriesListAdapter storiesAdapter;
    UserListAdapter userListAdapter;
    CommonClassForAPI apiClient;
    private int sdkVersion;
    /**
     * Receives one user's story feed; each emission replaces the adapter with the reel_feed items.
     * If building it throws, for example on a missing feed, the error is printed and the list is
     * left as it was.
     */
    DisposableObserver<Model_FullDetail> feedObserver = new DisposableObserver<Model_FullDetail>() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onNext(@NonNull Model_FullDetail fullDetail) {
            // Hidden in all three callbacks so the loading dialog closes whichever way the request
            // ends.
            Utils.hiddenFetchDataDialog();
            try {
                storiesAdapter = new StoriesListAdapter(activity, fullDetail.getReel_feed().getItems());
                binding.storyListRecyclerView.setAdapter(storiesAdapter);
                storiesAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            Utils.hiddenFetchDataDialog();
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            Utils.hiddenFetchDataDialog();
        }
    };
    DisposableObserver<Model_Story> storyObserver = new DisposableObserver<Model_Story>() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onNext(@NonNull Model_Story story) {
            Utils.hiddenFetchDataDialog();
            try {
                // Passes this activity as the UserListInterface, so taps on a tray row come back
                // to userListClick.
                userListAdapter = new UserListAdapter(activity, story.getTray(), StoryListActivity.this);
                binding.userListRecyclerView.setAdapter(userListAdapter);
                userListAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            Utils.hiddenFetchDataDialog();
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            Utils.hiddenFetchDataDialog();
        }
    };

    /**
     * Offline, it only shows a toast; with no apiClient, nothing happens and no loading dialog
     * appears. Example cookie: user id 123 and session abc give "ds_user_id=123; sessionid=abc".
     */
    private void fetchStories() {
        try {
            // Constructs Utils with this context before its static helpers are called.
            new Utils(this);
            if (!Utils.isNetworkAvailable(activity)) {
                Utils.setToast(this, getResources().getString(R.string.no_net_conn));
            } else {
                if (apiClient != null) {
                    Utils.showFetchDataDialog(activity);
                    apiClient.getStories(storyObserver,
                                         "ds_user_id=" + SharePrefs.getInstance(this).getString(SharePrefs.userId) +
                                                 "; sessionid=" + SharePrefs.getInstance(this).getString(SharePrefs.sessionId));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pk is the tapped user's numeric id as text; it follows the same offline and null-client
     * rules as fetchStories, but delivers to feedObserver.
     */
    private void fetchFullDetail(String pk) {
        try {
            new Utils(this);
            if (!Utils.isNetworkAvailable(activity)) {
                Utils.setToast(this, getResources().getString(R.string.no_net_conn));
            } else {
                if (apiClient != null) {
                    Utils.showFetchDataDialog(activity);
                    apiClient.getFullDetailFeed(feedObserver, pk,
                                                "ds_user_id=" + SharePrefs.getInstance(this).getString(SharePrefs.userId) +
                                                        "; sessionid=" + SharePrefs.getInstance(this).getString(SharePrefs.sessionId));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once from onCreate; after a login, onActivityResult loads the stories instead.
     */
    private void loadStoriesIfLoggedIn() {
        if (SharePrefs.getInstance(this).getBoolean(SharePrefs.isInstaLogin)) {
            fetchStories();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onLoginClick(View view) {
       onCreate1InstagramActivity();
    }

    /**
     * Resets the login flag and blanks all four stored credential strings, then closes the screen
     * instead of refreshing it.
     */
    private void logout(Dialog dialog, View view) {
        dialog.dismiss();
        SharePrefs.getInstance(this).putBoolean(SharePrefs.isInstaLogin, false);
        SharePrefs.getInstance(this).putString(SharePrefs.cookies, "");
        SharePrefs.getInstance(this).putString(SharePrefs.csrf, "");
        SharePrefs.getInstance(this).putString(SharePrefs.sessionId, "");
        SharePrefs.getInstance(this).putString(SharePrefs.userId, "");
        finish();
    }

    /**
     * Unlike the splash dialogs, this one can be cancelled by back or an outside tap, which leaves
     * the user logged in.
     */
    void showLogoutDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_logout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Both views are looked up after show(), once the dialog_logout layout is in place.
        TextView tvYes = dialog.findViewById(R.id.tvYes);
        TextView tvNo = dialog.findViewById(R.id.tvNo);

        tvYes.setOnClickListener(view -> {
            logout(dialog,view);
        });

        tvNo.setOnClickListener(view -> {
            dismissDialog(dialog,view);
        });
    }

    private static void dismissDialog(Dialog dailog, View view) {
        dailog.dismiss();
    }

    /**
     * Must be called after every change to the login flag; it runs in onCreate and after the login
     * result.
     */
    @SuppressLint("SetTextI18n")
    void updateLoginText() {
        if (!SharePrefs.getInstance(this).getBoolean(SharePrefs.isInstaLogin)) {
            binding.tvLogin.setText("LogIn");
        } else {
            binding.tvLogin.setText("LogOut");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // 100 is the request code used to start InstaLoginActivity. The label follows the
            // login flag; stories reload only if login set it.
            if (requestCode == 100 && resultCode == RESULT_OK) {
                data.getStringExtra("key");
                updateLoginText();
                if (SharePrefs.getInstance(this).getBoolean(SharePrefs.isInstaLogin)) {
                    fetchStories();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemBarsOnChange(decorView,visibility));
        binding = ActivityInstaMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        // The client must be set before loadStoriesIfLoggedIn, since both fetch methods skip the
        // request when it is null.
        apiClient = CommonClassForAPI.getInstance(this);
        // Ensures the story data folder exists before anything is loaded.
        createStoryFolder();

        loadStoriesIfLoggedIn();

        binding.cvLogOut.setOnClickListener(view -> {
            onLoginClick(view);
        });

        binding.ivBack.setOnClickListener(view -> {
            onBackClick(view);
        });
        updateLoginText();
    }

     /**
      * The login screen starts in the ad callback whatever the clicked value is, using request
      * code 100, which onActivityResult checks.
      */
     public void onCreate1InstagramActivity() {
         if(!SharePrefs.getInstance(this).getBoolean(SharePrefs.isInstaLogin)){
             AdShow.getInstance(activity).ShowAd(new HandleClick() {
                 @Override
                 public void Show(boolean clicked) {
                     startActivityForResult(new Intent(activity,InstaLoginActivity.class),100);
                 }
             }, AdUtils.ClickType.MAIN_CLICK);
         } else {
             showLogoutDialog();
         }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests the bottom native ad on every resume, including the return from the login
        // screen.
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_BOTTOM_BANNER);
    }

    /**
     * The ad callback's boolean is ignored; the screen closes once the back ad flow ends.
     */
    private void closeAfterAd(boolean check) {
        finish();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    private static void hideSystemBarsOnChange(View decorView, int visibility) {

        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * mkdirs also creates missing parent folders; its boolean result is not checked.
     */
    void createStoryFolder() {
        if (!Utils.getInstaStoryDataFolderPath.exists()) {
            Utils.getInstaStoryDataFolderPath.mkdirs();
        }
    }

    /**
     * super is not called, so the screen closes only through closeAfterAd when the ad flow calls
     * back.
     */
    @Override
    public void onBackPressed() {
        AdShow.getInstance(activity).ShowAd(this::closeAfterAd, AdUtils.ClickType.BACK_CLICK);

    }

    @Override
    public void onDestroy() {
        // Disposing before super stops late network results from touching views of a destroyed
        // activity.
        feedObserver.dispose();
        storyObserver.dispose();
        super.onDestroy();

    }

    @Override
    public void userListClick(int pos, Model_Tray tray) {
        fetchFullDetail(String.valueOf(tray.getUser().getPk()));
    }
}
