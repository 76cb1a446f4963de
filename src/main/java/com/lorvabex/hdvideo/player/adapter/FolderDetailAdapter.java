/*
 * Shows a folder's videos as RecyclerView rows, with null entries in the list marking native-ad
 * rows. updateData fills the list and spaces the ad slots out, getItemViewType picks a row type
 * from whether the entry is null, and onBindViewHolder fills either a video row or an ad
 * container. Tapping a row goes to the caller's OnItemClickListener. The options icon opens a
 * bottom sheet that plays the video in a floating view, plays it as background audio, shares it,
 * toggles it as a favourite, shows its details or hands it to the DeleteClickListener.
 * deleteListVideoSelected confirms a bulk delete, removes the files and then rebuilds the list
 * through updateData.
 */
package com.lorvabex.hdvideo.player.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.InterfaceClass.DeleteClickListener;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.activity.BaseActivity;
import com.lorvabex.hdvideo.player.databinding.AdapterVideoListBinding;
import com.lorvabex.hdvideo.player.databinding.AdlayoutviewBinding;
import com.lorvabex.hdvideo.player.kxUtil.PreferencesUtility;
import com.lorvabex.hdvideo.player.kxUtil.kxUtils;
import com.lorvabex.hdvideo.player.model.VideoItem;
import com.lorvabex.hdvideo.player.utils.GlobalVar;
import com.lorvabex.hdvideo.player.utils.SharedPreference;
import com.lorvabex.hdvideo.player.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class FolderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row types: getItemViewType returns VIEW_TYPE_AD for a null entry and VIEW_TYPE_VIDEO for any
     * other entry.
     */
    private static final int VIEW_TYPE_VIDEO = 0;
    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_NO_VIEW = 2;

    Activity activity;
    /**
     * Videos mixed with null ad slots; adapter positions index this list directly, so ad rows take
     * up positions just as videos do.
     */
    ArrayList<VideoItem> videoItems = new ArrayList<>();
    /**
     * Optional; while it is unset, the sheet's delete option only closes the sheet.
     */
    DeleteClickListener deleteClickListener;
    private final OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(VideoItem videoItem);
    }

    /**
     * The list starts empty and shows nothing until updateData is called.
     */
    public FolderDetailAdapter(Activity activity, OnItemClickListener listener) {
        this.activity = activity;
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_VIDEO:
                AdapterVideoListBinding binding = AdapterVideoListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MyViewHolder(binding);

            case VIEW_TYPE_AD:
                return new AdViewHolder(AdlayoutviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case VIEW_TYPE_NO_VIEW:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_view, parent, false);
                return new NoViewHolder(view);
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row type comes from the same position, so the casts below match the holder that
        // onCreateViewHolder built for that type.
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_VIDEO) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            VideoItem videoItem = videoItems.get(position);
            Glide.with(activity.getApplicationContext())
                    .load(videoItem.getPath())
                    .into(myHolder.binding.imageView);

            myHolder.binding.txtVideoTitle.setText(videoItem.getVideoTitle());
            myHolder.binding.txtVideoDuration.setText(videoItem.getDuration());
            myHolder.binding.tvSizeResolution.setText(videoItem.getResolution() + " | " + videoItem.getFileSize());

            // A folder name of "0" is displayed as "Root"; any other name is shown as it is.
            if (videoItem.getFolderName().equalsIgnoreCase("0")) {
                myHolder.binding.tvFolderName.setText("Root");
            } else {
                myHolder.binding.tvFolderName.setText(videoItem.getFolderName());
            }

            // Listeners are set again on every bind, which replaces those left by whatever item
            // the recycled holder showed before.
            myHolder.itemView.setOnClickListener(v -> onVideoClick(videoItem, v));
            myHolder.binding.imageViewOption.setOnClickListener(v -> onOptionClick(videoItem, position, v));
        } else if (viewType == VIEW_TYPE_AD) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // Ad views are cached in a static map keyed only by adapter position;
            // FolderWithGridAdapter reads the same map with the same kind of key.
            View adView = AdConstant.nativeAdViewHashMapBig.get(position);
            if (adView == null) {
                // No cached view for this position, so AdShow is asked to fill this container with
                // a big native ad for this position.
                AdShow.getInstance(activity).ShowRecyclerViewNativeAd(adViewHolder.binding.nativeAdLayout, AdUtils.NativeType.NATIVE_BIG, position);
            } else {
                // A View can have only one parent, and addView throws IllegalStateException for a
                // view still attached elsewhere, so the cached ad is detached first.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                // Clears any ad the recycled holder was showing before the cached one is added.
                adViewHolder.binding.nativeAdLayout.removeAllViews();
                adViewHolder.binding.nativeAdLayout.addView(adView);
            }
        }
    }

    private void onVideoClick(VideoItem videoItem, View view) {
        itemClickListener.onItemClick(videoItem);
    }

    private void onOptionClick(VideoItem videoItem, int position, View view) {
        showOptionDialog(videoItem, position);
    }

    /**
     * The count includes the null ad slots, not just videos.
     */
    public int getItemCount() {
        return videoItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return videoItems.get(position) == null ? VIEW_TYPE_AD : VIEW_TYPE_VIDEO;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterVideoListBinding binding;

        public MyViewHolder(AdapterVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for VIEW_TYPE_NO_VIEW, wrapping the no_view layout.
     */
    public class NoViewHolder extends RecyclerView.ViewHolder {
        public NoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        AdlayoutviewBinding binding;

        public AdViewHolder(AdlayoutviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Replaces the contents with the given videos and inserts a null ad slot at each index that is
     * a multiple of AdConstant.LIST_VIEW_PER_AD, then refreshes the whole list.
     */
    public void updateData(ArrayList<VideoItem> videoItems2) {

        // A null argument is treated as an empty list.
        if (videoItems2 == null) {
            videoItems2 = new ArrayList<>();
        }

        // The copy is taken before the clear because deleteVideos passes this adapter's own list
        // in; clearing videoItems would otherwise empty the argument as well.
        ArrayList<VideoItem> videoItems_copy = new ArrayList<>(videoItems2);
        int beforeSize = videoItems2.size();
        if (beforeSize != 0) {
            videoItems.clear();
            videoItems.addAll(videoItems_copy);
            // A value of 0 would throw ArithmeticException in the modulo below. A value of 1 makes
            // every index a multiple, so each insert grows the list in step with i and the loop
            // never ends.
            if (AdConstant.LIST_VIEW_PER_AD != 0 && AdConstant.LIST_VIEW_PER_AD != 1) {
                // The bound is re-read after each insert. With LIST_VIEW_PER_AD 3 and five videos
                // the result is ad,v0,v1,ad,v2,v3,ad,v4. Because i may equal the size, a slot can
                // also land at the end: two videos give ad,v0,v1,ad.
                for (int i = 0; i <= videoItems.size(); i++) {
                    if (i % AdConstant.LIST_VIEW_PER_AD == 0) {
                        videoItems.add(i, null);
                    }
                }
            }
            // notifyDataSetChanged below makes RecyclerView rebind every row whatever the range
            // events before it report.
            notifyItemRangeRemoved(0, beforeSize);
            notifyItemRangeInserted(0, videoItems2.size());
            notifyDataSetChanged();

        } else {
            // Taken for an empty list. With LIST_VIEW_PER_AD of 2 or more the loop still inserts a
            // null at index 0, so the list shows a single ad row.
            videoItems.clear();
            videoItems.addAll(videoItems2);

            if (AdConstant.LIST_VIEW_PER_AD != 0 && AdConstant.LIST_VIEW_PER_AD != 1) {
                for (int i = 0; i <= videoItems.size(); i++) {
                    if (i % AdConstant.LIST_VIEW_PER_AD == 0) {
                        videoItems.add(i, null);
                    }
                }
            }
            notifyItemRangeInserted(0, videoItems2.size());
            notifyDataSetChanged();
        }
    }

    /**
     * Builds the per-video options sheet and wires each option to a handler that closes the sheet
     * as part of its action.
     */
    @SuppressLint("SetTextI18n")
    private void showOptionDialog(VideoItem videoInfo, int position) {
        View sheetView = activity.getLayoutInflater().inflate(R.layout.video_option_dialog, null);
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity, R.style.MyDialog);

        // Forces the sheet to the expanded state when it appears, so all options show without
        // dragging.
        mBottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        LinearLayout play, play_in_popup, share, favorite;
        LinearLayout removeFav;

        play_in_popup = sheetView.findViewById(R.id.option_play_popup);
        play = sheetView.findViewById(R.id.option_play_audio);
        share = sheetView.findViewById(R.id.option_share);
        removeFav = sheetView.findViewById(R.id.R_favorite);
        favorite = sheetView.findViewById(R.id.favorite);

        play_in_popup.setOnClickListener(v -> playVideo(mBottomSheetDialog, videoInfo, v));
        play.setOnClickListener(v -> playAudio(videoInfo, mBottomSheetDialog, v));
        share.setOnClickListener(v -> shareVideo(videoInfo, mBottomSheetDialog, v));

        // Favourite state is matched by title, ignoring case, not by path. A match shows the
        // remove option and hides the add option; no match, or no stored favourites, shows add
        // only.
        if (SharedPreference.getFavorites(activity) != null) {
            boolean flag = false;
            for (int i = 0; i < SharedPreference.getFavorites(activity).size(); i++) {
                if (SharedPreference.getFavorites(activity).get(i).getVideoTitle().equalsIgnoreCase(videoInfo.getVideoTitle())) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                removeFav.setVisibility(View.VISIBLE);
                favorite.setVisibility(View.GONE);
            } else {
                removeFav.setVisibility(View.GONE);
                favorite.setVisibility(View.VISIBLE);
            }
        } else {
            removeFav.setVisibility(View.GONE);
            favorite.setVisibility(View.VISIBLE);
        }

        favorite.setOnClickListener(v -> addFavorite(mBottomSheetDialog, videoInfo, v));
        removeFav.setOnClickListener(v -> removeFavorite(mBottomSheetDialog, videoInfo, v));

        LinearLayout info = sheetView.findViewById(R.id.option_info);
        LinearLayout delete = sheetView.findViewById(R.id.option_delete);

        info.setOnClickListener(v -> onInfoClick(mBottomSheetDialog, videoInfo, v));
        delete.setOnClickListener(v -> onDeleteClick(mBottomSheetDialog, videoInfo, v));

        mBottomSheetDialog.show();
    }

    /**
     * Plays the chosen video in the floating player.
     */
    private void playVideo(BottomSheetDialog bottomSheetDialog, VideoItem videoInfo, View v) {
        bottomSheetDialog.dismiss();
        GlobalVar.getInstance().playingVideo = videoInfo;
        // This is the adapter's list itself, null ad slots included, so later updateData or delete
        // calls change the global playlist too.
        GlobalVar.getInstance().videoItemsPlaylist = this.videoItems;
        // For an activity that is not a BaseActivity only the globals are set and nothing is
        // shown.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showFloatingView(activity, true);
        }
    }

    /**
     * Turns on the background-audio preference, points the global playlist and current video at
     * this item, then has the global video service play and post its notification.
     */
    private void playAudio(VideoItem videoInfo, BottomSheetDialog bottomSheetDialog, View v) {
        PreferencesUtility.getInstance(activity).setAllowBackgroundAudio(true);
        GlobalVar.getInstance().videoItemsPlaylist = this.videoItems;
        GlobalVar.getInstance().playingVideo = videoInfo;
        // Passes the shared seekPosition held in GlobalVar rather than a fixed start.
        GlobalVar.getInstance().videoService.playVideo(GlobalVar.getInstance().seekPosition, false);
        GlobalVar.getInstance().videoService.showNotification();
        bottomSheetDialog.dismiss();
    }

    private void shareVideo(VideoItem videoInfo, BottomSheetDialog bottomSheetDialog, View v) {
        activity.startActivity(Intent.createChooser(kxUtils.shareVideo(activity, videoInfo), activity.getString(R.string.share_video)));
        bottomSheetDialog.dismiss();
    }

    /**
     * Adds without checking for a duplicate; the add option is only visible when no favourite has
     * the same title.
     */
    private void addFavorite(BottomSheetDialog bottomSheetDialog, VideoItem videoInfo, View v) {
        bottomSheetDialog.dismiss();
        SharedPreference.addFavorite(activity, videoInfo);
        Utils.setToast(activity, "Video favourite Successfully");
    }

    private void removeFavorite(BottomSheetDialog bottomSheetDialog, VideoItem videoInfo, View v) {
        bottomSheetDialog.dismiss();
        // After a removal the later entries shift down by one, so i-- re-checks the same index;
        // this way every entry with the same title is removed, not only the first.
        for (int i = 0; i < SharedPreference.getFavorites(activity).size(); i++) {
            if (SharedPreference.getFavorites(activity).get(i).getVideoTitle().equalsIgnoreCase(videoInfo.getVideoTitle())) {
                SharedPreference.removeFavorite(activity, i);
                i--;
            }
        }
        Utils.setToast(activity, "Video Remove Successfully");
    }

    private void onInfoClick(BottomSheetDialog bottomSheetDialog, VideoItem videoInfo, View v) {
        bottomSheetDialog.dismiss();
        showVideoInfoDialog(videoInfo);
    }

    /**
     * Only notifies the listener; this adapter's list is not changed here. Any exception the
     * listener throws is printed and swallowed.
     */
    private void onDeleteClick(BottomSheetDialog bottomSheetDialog, VideoItem videoInfo, View v) {
        bottomSheetDialog.dismiss();
        try {
            if (deleteClickListener != null) {
                deleteClickListener.onDeleteClick(videoInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showVideoInfoDialog(VideoItem videoInfo) {
        // Read-only details sheet, set up the same way as the options sheet.
        View videoInfoDialog = activity.getLayoutInflater().inflate(R.layout.content_video_info, null);
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity, R.style.MyDialog);
        mBottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        mBottomSheetDialog.setContentView(videoInfoDialog);
        mBottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        TextView filePath = videoInfoDialog.findViewById(R.id.txtLocation_value);
        filePath.setText(videoInfo.getPath());
        TextView context = videoInfoDialog.findViewById(R.id.txtFormat_value);
        // The format shown is the file extension taken from the path.
        context.setText(kxUtils.getFileExtension(videoInfo.getPath()));
        TextView duration = videoInfoDialog.findViewById(R.id.txtDuration_value);
        duration.setText(videoInfo.getDuration());
        TextView date = videoInfoDialog.findViewById(R.id.txtDateAdded_value);
        date.setText(videoInfo.getDate_added());
        TextView size = videoInfoDialog.findViewById(R.id.txtFileSize_value);
        size.setText(videoInfo.getFileSize());
        TextView resolution = videoInfoDialog.findViewById(R.id.txResolution_value);
        resolution.setText(videoInfo.getResolution());

        mBottomSheetDialog.show();
    }

    public void setDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    /**
     * Returns a new list of the checked videos in display order; the adapter's list is left
     * unchanged.
     */
    public ArrayList<VideoItem> getVideoItemsSelected() {
        ArrayList<VideoItem> arrayList = new ArrayList<>();
        for (VideoItem videoItem : videoItems) {
            // null entries are ad placeholders
            if (videoItem != null && videoItem.isSelected()) {
                arrayList.add(videoItem);
            }
        }
        return arrayList;
    }

    /**
     * The selection is captured when the dialog is built. The message shows its size, for example
     * three checked videos put 3 between the confirm and video strings. Confirm runs deleteVideos
     * and cancel only closes the dialog.
     */
    public void deleteListVideoSelected() {
        ArrayList<VideoItem> videoItemsSelected = getVideoItemsSelected();
        new MaterialDialog.Builder(activity)
                .title(activity.getString(R.string.delete_video))
                .content(activity.getString(R.string.confirm) + " " + videoItemsSelected.size() + " " + activity.getString(R.string.video) + " ?")
                .positiveText(activity.getString(R.string.confirm_delete))
                .negativeText(activity.getString(R.string.confirm_cancel))
                .onPositive((dialog, which) -> deleteVideos(videoItemsSelected, dialog, which))
                .onNegative((dialog, which) -> dismissDialog(dialog, which))
                .show();
    }

    /**
     * A row is removed only when its file existed and File.delete returned true; videos whose
     * delete fails stay in the list with no message.
     */
    private void deleteVideos(ArrayList<VideoItem> videoInfoSelected, MaterialDialog dialog, DialogAction which) {
        for (VideoItem video : videoInfoSelected) {
            File file = new File(video.getPath());
            if (file.exists() && file.delete()) {
                videoItems.remove(video);
            }
        }
        // Drops the old ad slots, then rebuilds the rows and ad slots from the videos that remain.
        videoItems.removeAll(Collections.singleton(null));
        // Hands over its own list, which relies on the copy updateData makes before clearing.
        updateData(videoItems);
    }

    private static void dismissDialog(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

}
