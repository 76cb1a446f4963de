/*
 * Lists the videos of the folder in GlobalVar.folderItem, plays a tapped one, deletes one after a
 * confirm dialog, and shows a bottom native ad on each resume. onCreate wires the header, back
 * button and adapter before loadVideos, so the adapter already exists when the load callback hands
 * it data. Playing stores the list and the chosen item in GlobalVar and then either opens
 * PlayVideoActivity through the video service or shows a floating view. deleteItem and
 * deleteDialog carry a pending delete from the adapter's click to the dialog's buttons.
 */
package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.InterfaceClass.DeleteClickListener;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.adapter.FolderDetailAdapter;
import com.lorvabex.hdvideo.player.databinding.ActivityFolderDetailBinding;
import com.lorvabex.hdvideo.player.folder.FolderItem;
import com.lorvabex.hdvideo.player.folder.FolderLoader;
import com.lorvabex.hdvideo.player.fragments.MyFragment;
import com.lorvabex.hdvideo.player.model.VideoItem;
import com.lorvabex.hdvideo.player.utils.GlobalVar;
import com.lorvabex.hdvideo.player.utils.SharedPreference;
import com.lorvabex.hdvideo.player.video.VideoLoadListener;
import com.lorvabex.hdvideo.player.video.VideoLoader;

import java.io.File;
import java.util.ArrayList;

public class FolderDetailActivity extends BaseActivity implements DeleteClickListener {
    /**
     * Backing list for the adapter and the playlist handed to GlobalVar. After a load with no
     * pending delete it is the folder item's own list object, so removals here also change that
     * list.
     */
    ArrayList<VideoItem> videoItems = new ArrayList<>();
    FolderDetailAdapter adapter;
    ActivityFolderDetailBinding binding;
    ArrayList<FolderItem> folderItems = new ArrayList<>();
    Activity activity;
    /**
     * Last video the user asked to delete. While it is set, loadVideos removes every folder entry
     * whose title matches it.
     */
    VideoItem deleteItem = null;
    /**
     * A new dialog is built for each delete request, and either button dismisses it.
     */
    Dialog deleteDialog = null;

    private int sdkVersion;

    @Override
    public void onDeleteClick(VideoItem videoItem) {
        // Stored before the dialog opens so that a later loadVideos can also drop this video.
        deleteItem = videoItem;
        showDeleteDialog(videoItem);
    }

    void setupAdapter() {
        // Item taps go to playVideo; the delete listener is attached after the adapter is set on
        // the RecyclerView.
        adapter = new FolderDetailAdapter(activity, v -> {
            playVideo(v);
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.setDeleteClickListener(this);
    }

    void setupHeader() {
        // The layout's title is kept when there is no folder or no folder name.
        if (globalVar.folderItem != null && globalVar.folderItem.getFolderName() != null) {
            binding.header.lblTitle.setText(globalVar.folderItem.getFolderName());
        }

        // Single-image form: the second image and second title slots are passed as null.
        QuerkaNative.getInstance(this).QuerkaAd(
                binding.header.gifImageView,
                null,
                binding.header.adTitle,
                null,
                binding.header.toolbarQurekaAd
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUi(decorView, visibility));

        binding = ActivityFolderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = FolderDetailActivity.this;
        // Header, back button and adapter are set up before loading, because the load callback
        // calls adapter.updateData.
        setupHeader();
        setupBackButton();
        setupAdapter();
        loadVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdShow adShow = AdShow.getInstance(activity);
        adShow.ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout,AdUtils.NativeType.NATIVE_BOTTOM_BANNER);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    void showDeleteDialog(VideoItem videoItem) {
        this.deleteDialog = new Dialog(this.activity);
        this.deleteDialog.setContentView(R.layout.dialog_delete);
        this.deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.deleteDialog.setCancelable(true);
        // Cancelling or touching outside closes the dialog without deleting, and deleteItem stays
        // set.
        this.deleteDialog.setCanceledOnTouchOutside(true);
        this.deleteDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        TextView txtMsg = (TextView) this.deleteDialog.findViewById(R.id.lblMsg);
        TextView txtYes = (TextView) this.deleteDialog.findViewById(R.id.lblYes);
        TextView txtNo = (TextView) this.deleteDialog.findViewById(R.id.lblNo);
        txtMsg.setText("Are you sure want to delete " + videoItem.getVideoTitle() + " ?");
        txtYes.setOnClickListener(view -> deleteVideo(videoItem, view));
        txtNo.setOnClickListener(view -> onDeleteCancel(view));
        this.deleteDialog.show();
    }

    void playVideo(VideoItem videoItem) {
        // The playlist, chosen item and seek position 0 are written before any check, so these
        // globals change even when nothing plays.
        GlobalVar.getInstance().videoItemsPlaylist = videoItems;
        GlobalVar.getInstance().playingVideo = videoItem;
        GlobalVar.getInstance().seekPosition = 0;
        // Nothing is played when there is no player or while multi-select is on.
        if (GlobalVar.getInstance().getPlayer() != null && !GlobalVar.getInstance().isMutilSelectEnalble) {
            if (!GlobalVar.getInstance().isPlayingAsPopup()) {
                // The service starts playback at position 0 before PlayVideoActivity opens, then
                // releases its player view when the service is non-null.
                GlobalVar.getInstance().videoService.playVideo(GlobalVar.getInstance().seekPosition, false);
                Intent intent = new Intent(activity, PlayVideoActivity.class);
                activity.startActivity(intent);
                if (GlobalVar.getInstance().videoService != null) {
                    GlobalVar.getInstance().videoService.releasePlayerView();
                    return;
                }
                return;
            }
            // When playback is already in a popup, the floating view is shown instead of a new
            // activity.
            showFloatingView(activity, true);
        }
    }

    void loadVideos() {
        new VideoLoader(activity).loadDeviceVideos(new VideoLoadListener() {
            @Override
            public void onVideoLoaded(ArrayList<VideoItem> arrayList) {
                // Each load refreshes the global video list and regroups it into folders, even
                // when no folder is selected.
                GlobalVar.getInstance().allVideoItems = arrayList;
                folderItems = FolderLoader.getFolderList(arrayList);
                if (GlobalVar.getInstance().folderItem == null) {
                    return;
                }
                if (deleteItem != null) {
                    // Titles match ignoring case, and i-- keeps the index on the item that moves
                    // into the removed slot. Example: titles [A, a, B] with deleteItem "A" lose A,
                    // then a, and leave [B].
                    for (int i = 0; i < GlobalVar.getInstance().folderItem.getVideoItems().size(); i++) {
                        if (GlobalVar.getInstance().folderItem.getVideoItems().get(i).getVideoTitle().equalsIgnoreCase(deleteItem.getVideoTitle())) {
                            GlobalVar.getInstance().folderItem.getVideoItems().remove(i);
                            i--;
                        }
                    }
                    // Copied into the existing list object, so in this branch videoItems stays
                    // separate from the folder's list.
                    videoItems.clear();
                    videoItems.addAll(GlobalVar.getInstance().folderItem.getVideoItems());
                } else {
                    // Aliasing: videoItems becomes the folder item's own list.
                    videoItems = GlobalVar.getInstance().folderItem.getVideoItems();
                }
                adapter.updateData(videoItems);
            }

            @Override
            public void onFailed(Exception exc) {
            }
        });
    }

    private void deleteVideo(VideoItem videoItem, View view) {
        File file = new File(videoItem.getPath());
        // Favorites and the list change only when the file existed and was deleted; the dialog
        // closes in either case.
        if (file.exists() && file.delete()) {
            if (SharedPreference.getFavorites(activity) != null) {
                // Favorites are read again on every check, and i-- checks the same index again
                // after a removal. Paths match ignoring case.
                for (int i = 0; i < SharedPreference.getFavorites(activity).size(); i++) {
                    if (SharedPreference.getFavorites(activity).get(i).getPath().equalsIgnoreCase(videoItem.getPath())) {
                        SharedPreference.removeFavorite(activity, i);
                        i--;
                    }
                }
            }
            // Removal uses the list's equality test, and the adapter then gets the same list
            // object back.
            videoItems.remove(videoItem);
            adapter.updateData(videoItems);
        }
        deleteDialog.dismiss();
    }

    /**
     * Passes the new list to the inherited currentFragment when there is one.
     */
    public void updateListAfterDelete(ArrayList<VideoItem> arrayList) {
        MyFragment myFragment = this.currentFragment;
        if (myFragment != null) {
            myFragment.updateVideoList(arrayList);
        }
    }

    private void onDeleteCancel(View view) {
        this.deleteDialog.dismiss();
    }

    /**
     * Ad callback; finishes whatever adShown is.
     */
    private void finishAfterAd(boolean adShown) {
        finish();
    }

    // Re-applies the immersive full-screen flags once the system bars become visible again.
    private static void hideSystemUi(View decorView, int visibility) {
        // The flags are applied again only while bit 4 of the reported visibility is clear.
        if ((visibility & 4) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }


    void setupBackButton() {
        binding.header.backImg.setOnClickListener(v -> onBackClicked(v));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public void onBackPressed() {
        // Back asks for a MAIN_CLICK ad, and the activity closes only in that ad's callback.
        AdShow adShow = AdShow.getInstance(activity);
        FolderDetailActivity folderDetailActivity = FolderDetailActivity.this;
        adShow.ShowAd(adShown -> folderDetailActivity.finishAfterAd(adShown), AdUtils.ClickType.MAIN_CLICK);
    }
}
