/*
 * A RecyclerView adapter that shows VideoItem rows with native ad slots mixed in; a null entry in
 * videoItems marks an ad slot. updateData copies the given list and inserts nulls at a fixed
 * spacing, and getItemViewType turns each null into an ad view. Tapping a row runs AdShow's click
 * flow before passing the item to the listener. The option button opens a bottom sheet for
 * floating playback, audio-only playback, sharing, favorites, info and delete. Multi-select
 * deletion confirms in a MaterialDialog, deletes the files, then rebuilds the list with
 * updateData. Playback actions hand videoItems and the chosen item to the shared GlobalVar
 * instance.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.HandleClick.HandleClick;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.CustomView.FastScroller;
import com.lorvabex.hdvideo.player.InterfaceClass.DeleteClickListener;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.activity.BaseActivity;
import com.lorvabex.hdvideo.player.activity.SearchActivity;
import com.lorvabex.hdvideo.player.databinding.AdlayoutviewBinding;
import com.lorvabex.hdvideo.player.kxUtil.PreferencesUtility;
import com.lorvabex.hdvideo.player.kxUtil.kxUtils;
import com.lorvabex.hdvideo.player.model.VideoItem;
import com.lorvabex.hdvideo.player.utils.GlobalVar;
import com.lorvabex.hdvideo.player.utils.KxApp;
import com.lorvabex.hdvideo.player.utils.SharedPreference;
import com.lorvabex.hdvideo.player.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class AllVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScroller.BubbleTextGetter {
    private static final int VIEW_TYPE_VIDEO = 0;
    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_NO_VIEW = 2;
    private final OnItemClickListener itemClickListener;
    Activity activity;
    DeleteClickListener deleteClickListener;
    LayoutInflater inflater;
    /**
     * Holds both videos and null ad markers, so positions here are adapter positions rather than
     * video indexes.
     */
    private ArrayList<VideoItem> videoItems = new ArrayList<>();

    public AllVideoAdapter(Activity activity, OnItemClickListener listener) {
        this.activity = activity;
        this.itemClickListener = listener;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * design_bottom_sheet is the container view inside BottomSheetDialog. Setting it to expanded
     * on show opens the whole sheet at once instead of the collapsed peek height.
     */
    private static void expandBottomSheet(DialogInterface dialog) {
        FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private static void cancelDialog(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_TYPE_VIDEO:
                MyViewHolder videoViewHolder = (MyViewHolder) holder;
                // Safe to cast and read here because getItemViewType only returns VIEW_TYPE_VIDEO
                // for non-null entries.
                VideoItem videoItem = videoItems.get(position);
                Glide.with(activity.getApplicationContext())
                        .load(videoItem.getPath())
                        .into(videoViewHolder.imageView);

                videoViewHolder.title.setText(videoItem.getVideoTitle());
               videoViewHolder.tvVideoSize.setText(videoItem.getFileSize());
                videoViewHolder.duration.setText(videoItem.getDuration());
                videoViewHolder.tvSizeResolution.setText(videoItem.getResolution() + " | " + videoItem.getFileSize());

                // A folder name of "0" is shown as "Root".
                if (videoItem.getFolderName().equalsIgnoreCase("0")) {
                    videoViewHolder.tvFolderName.setText("Root");
                } else {
                    videoViewHolder.tvFolderName.setText(videoItem.getFolderName());
                }

                // A color int of 0 is fully transparent, so unselected rows lose the white
                // highlight. Rows are recycled, so both branches must set the color.
                if (videoItem.isSelected()) {
                    videoViewHolder.itemLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                } else {
                    videoViewHolder.itemLayout.setBackgroundColor(0);
                }

                videoViewHolder.itemLayout.setOnClickListener(v -> onVideoClicked(videoItem, v));
                videoViewHolder.optionButton.setOnClickListener(v -> showOptionsForItem(videoItem, position, v));
                break;
            case VIEW_TYPE_AD:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // Ad views are cached by adapter position. A cached view is moved into this
                // holder, and a missing one is requested from AdShow with the same position.
                View adView = AdConstant.nativeAdViewHashMapBig.get(position);
                if (adView == null) {
                    AdShow.getInstance(activity).ShowRecyclerViewNativeAd(adViewHolder.binding.nativeAdLayout, AdUtils.NativeType.NATIVE_BIG, position);
                } else {
                    // A View can have only one parent, and addView throws if it still has one. The
                    // cached ad is detached from the holder it was last bound to.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    adViewHolder.binding.nativeAdLayout.removeAllViews();
                    adViewHolder.binding.nativeAdLayout.addView(adView);
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;
        switch (viewType) {
            case VIEW_TYPE_VIDEO:
                // Search results always use the list layout. Other screens follow the grid setting
                // from accountProvider.
                if (activity instanceof SearchActivity) {
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.adapter_video_list, null);
                } else {
                    if (KxApp.accountProvider.getVideoInGrid()) {

                        view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_video_grid, null);
                    } else {

                        view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.adapter_video_list, null);
                    }
                }

                return new MyViewHolder(view);
            case VIEW_TYPE_AD:
                // The ad layout is inflated against the parent with attach set to false, so its
                // layout params come from the RecyclerView.
                return new AdViewHolder(AdlayoutviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case VIEW_TYPE_NO_VIEW:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.no_view, parent, false);
                return new NoViewHolder(view);
        }
        return null;

    }

    /**
     * The copy is taken before this.videoItems is cleared because callers may pass this same list,
     * as deleteVideos does; clearing first would empty the argument too. The size check only picks
     * which notify calls run.
     */
    public void updateData(ArrayList<VideoItem> videoItems) {
        if (videoItems == null)
            videoItems = new ArrayList<>();
        ArrayList<VideoItem> videoItems1 = new ArrayList<>(videoItems);

        int size = videoItems.size();

        if (size != 0) {

            this.videoItems.clear();
            this.videoItems.addAll(videoItems1);


            // A null entry marks an ad slot
            if (AdConstant.GRID_VIEW_PER_TWO_ITEM_AD != 0 && AdConstant.GRID_VIEW_PER_TWO_ITEM_AD != 1) {
                for (int index = 0; index <= this.videoItems.size(); index++) {
                    if (index % AdConstant.GRID_VIEW_PER_TWO_ITEM_AD == 0) {
                        this.videoItems.add(index, null);
                    }
                }
            }

            notifyItemRangeRemoved(0, size);
        } else {

            this.videoItems.clear();
            this.videoItems.addAll(videoItems);

            if (AdConstant.GRID_VIEW_PER_TWO_ITEM_AD != 0 && AdConstant.GRID_VIEW_PER_TWO_ITEM_AD != 1) {
                for (int index = 0; index <= this.videoItems.size(); index++) {
                    if (index % AdConstant.GRID_VIEW_PER_TWO_ITEM_AD == 0) {
                        this.videoItems.add(index, null);
                    }
                }
            }

        }
        notifyItemRangeInserted(0, videoItems.size());

        notifyDataSetChanged();

    }

    /**
     * The listener is only called from HandleClick.Show, after AdShow finishes its click flow, so
     * navigation waits on the ad.
     */
    private void onVideoClicked(VideoItem videoItem, View view) {
        AdShow.getInstance(activity).ShowAd(new HandleClick() {
            @Override
            public void Show(boolean is) {
                itemClickListener.onItemClick(videoItem);
            }
        }, AdUtils.ClickType.MAIN_CLICK);
    }

    private void showOptionsForItem(VideoItem videoItem, int position, View view) {
        showOptionsDialog(videoItem, position);
    }

    private void showInfoFromOptions(BottomSheetDialog dialog, VideoItem videoItem, View view) {
        dialog.dismiss();
        showVideoInfo(videoItem);
    }

    /**
     * Deletion is delegated to the listener set with setDeleteClickListener. With no listener the
     * sheet just closes, and any exception from the listener is printed rather than thrown.
     */
    private void deleteVideo(BottomSheetDialog dialog, VideoItem videoItem, View view) {
        dialog.dismiss();

        try {
            if (deleteClickListener != null)
                deleteClickListener.onDeleteClick(videoItem);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showOptionsDialog(VideoItem videoItem, int position) {
        View viewInflate = activity.getLayoutInflater().inflate(R.layout.video_option_dialog, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.MyDialog);
        dialog.setOnShowListener(AllVideoAdapter::expandBottomSheet);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(viewInflate);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;


        LinearLayout option_play_popup = viewInflate.findViewById(R.id.option_play_popup);
        option_play_popup.setOnClickListener(v -> playInFloatingView(dialog, videoItem, v));


        LinearLayout option_play_audio = viewInflate.findViewById(R.id.option_play_audio);
        option_play_audio.setOnClickListener(v -> playAudioOnly(videoItem, dialog, v));



        LinearLayout option_share = viewInflate.findViewById(R.id.option_share);
        option_share.setOnClickListener(v -> shareVideo(videoItem, dialog, v));


        LinearLayout favoriteLayout= viewInflate.findViewById(R.id.favorite);
        LinearLayout removefavorite= viewInflate.findViewById(R.id.R_favorite);
        // A video counts as a favorite when any stored favorite has a title equal to its title,
        // ignoring case. This decides whether the add or the remove row is shown.
        boolean fav = false;
        if (SharedPreference.getFavorites(activity) != null) {
            for (int i = 0; i < SharedPreference.getFavorites(activity).size(); i++) {
                if (SharedPreference.getFavorites(activity).get(i).getVideoTitle().equalsIgnoreCase(videoItem.getVideoTitle())) {
                    fav = true;
                }
            }
            if (fav) {
                removefavorite.setVisibility(View.VISIBLE);
                favoriteLayout.setVisibility(View.GONE);
            } else {
                removefavorite.setVisibility(View.GONE);
                favoriteLayout.setVisibility(View.VISIBLE);
            }
        } else {
            removefavorite.setVisibility(View.GONE);
            favoriteLayout.setVisibility(View.VISIBLE);
        }
        removefavorite.setOnClickListener(v -> removeFromFavorites(dialog, videoItem, v));
        favoriteLayout.setOnClickListener(v -> addToFavorites(dialog, videoItem, v));

        LinearLayout option_info = viewInflate.findViewById(R.id.option_info);
        option_info.setOnClickListener(v -> showInfoFromOptions(dialog, videoItem, v));

        LinearLayout option_delete = viewInflate.findViewById(R.id.option_delete);
        option_delete.setOnClickListener(v -> deleteVideo(dialog, videoItem, v));

        dialog.show();
    }

    private void addToFavorites(BottomSheetDialog dialog, VideoItem videoItem, View view) {
        dialog.dismiss();
        SharedPreference.addFavorite(activity, videoItem);
       Utils.setToast(activity,"Video favourite Successfully");
    }

    private void removeFromFavorites(BottomSheetDialog dialog, VideoItem videoItem, View view) {
        dialog.dismiss();
        // Every stored favorite with a matching title is removed, not just the first. After each
        // removal i is stepped back so the same index is checked again against the shorter stored
        // list.
        for (int i = 0; i < SharedPreference.getFavorites(activity).size(); i++) {
            if (SharedPreference.getFavorites(activity).get(i).getVideoTitle().equalsIgnoreCase(videoItem.getVideoTitle())) {
                SharedPreference.removeFavorite(activity, i);
                i--;
            }
        }
        Utils.setToast(activity,"Video Remove successfully");
    }

    private void shareVideo(VideoItem videoItem, BottomSheetDialog dialog, View view) {
        // kxUtils.shareVideo builds the share intent, and the chooser title comes from the
        // share_video string.
        activity.startActivity(Intent.createChooser(kxUtils.shareVideo(activity, videoItem), activity.getString(R.string.share_video)));
        dialog.dismiss();
    }

    private void playAudioOnly(VideoItem videoItem, BottomSheetDialog dialog, View view) {
        // Background audio is switched on before playback, and the whole list, ad markers
        // included, becomes the playlist. Playback starts from the seek position already held in
        // GlobalVar.
        PreferencesUtility.getInstance(activity).setAllowBackgroundAudio(true);
        GlobalVar.getInstance().videoItemsPlaylist = videoItems;
        GlobalVar.getInstance().playingVideo = videoItem;
        GlobalVar.getInstance().videoService.playVideo(GlobalVar.getInstance().seekPosition, false);
        GlobalVar.getInstance().videoService.showNotification();
        dialog.dismiss();
    }

    /**
     * The item and playlist are stored in GlobalVar even when the activity is not a BaseActivity,
     * but the floating view only opens for a BaseActivity.
     */
    private void playInFloatingView(BottomSheetDialog dialog, VideoItem videoItem, View view) {
        dialog.dismiss();
        GlobalVar.getInstance().playingVideo = videoItem;
        GlobalVar.getInstance().videoItemsPlaylist = videoItems;
        if (activity instanceof BaseActivity)
            ((BaseActivity) activity).showFloatingView(activity, true);
    }

    /**
     * Shows the item's path, extension, duration, date added, size and resolution in a bottom
     * sheet that opens fully expanded, like the options sheet.
     */
    private void showVideoInfo(VideoItem videoItem) {
        View viewInflate = activity.getLayoutInflater().inflate(R.layout.content_video_info, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.MyDialog);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(viewInflate);

        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        TextView txtLocation_value = viewInflate.findViewById(R.id.txtLocation_value);
        txtLocation_value.setText(videoItem.getPath());

        TextView txtFormat_value = viewInflate.findViewById(R.id.txtFormat_value);
        txtFormat_value.setText(kxUtils.getFileExtension(videoItem.getPath()));

        TextView txtDuration_value = viewInflate.findViewById(R.id.txtDuration_value);
        txtDuration_value.setText(videoItem.getDuration());

        TextView txtDateAdded_value = viewInflate.findViewById(R.id.txtDateAdded_value);
        txtDateAdded_value.setText(videoItem.getDate_added());

        TextView txtFileSize_value = viewInflate.findViewById(R.id.txtFileSize_value);
        txtFileSize_value.setText(videoItem.getFileSize());

        TextView txResolution_value = viewInflate.findViewById(R.id.txResolution_value);
        txResolution_value.setText(videoItem.getResolution());

        dialog.show();

    }

    @Override
    public int getItemCount() {
        return videoItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the ad marker inserted by updateData.
        if (videoItems.get(position) == null) {
            return VIEW_TYPE_AD;
        } else {
            return VIEW_TYPE_VIDEO;
        }
    }

    @Override
    public String getTextToShowInBubble(int position) {
        return null;

    }

    public ArrayList<VideoItem> getVideoItems() {
        return videoItems == null ? new ArrayList<>() : videoItems;
    }

    public void deleteListVideoSelected() {
        // The selection is read once, before the dialog shows. The count in the message and the
        // files deleted on confirm both come from this one list.
        ArrayList<VideoItem> videoItemSelectedList = getVideoItemsSelected();
        new MaterialDialog.Builder(activity)
                .title(activity.getString(R.string.delete_video))
                .content(activity.getString(R.string.confirm) + " " + String.valueOf(videoItemSelectedList.size()) + " " + activity.getString(R.string.video) + " ?")
                .positiveText(activity.getString(R.string.confirm_delete))
                .negativeText(activity.getString(R.string.confirm_cancel))
                .onPositive((dialog, which) -> deleteVideos(videoItemSelectedList, dialog, which))
                .onNegative(AllVideoAdapter::cancelDialog)
                .show();
    }

    private void deleteVideos(ArrayList<VideoItem> videoItemSelectedList, MaterialDialog dialog, DialogAction which) {
        // An item leaves the list only when its file existed and File.delete returned true.
        // Missing or undeletable files stay listed.
        for (VideoItem videoItem : videoItemSelectedList) {
            File file = new File(videoItem.getPath());
            if (file.exists()) {
                if (file.delete()) {
                    videoItems.remove(videoItem);
                }
            }
        }
        // The old ad markers are stripped so updateData can insert a fresh set at the right
        // spacing for the shorter list.
        videoItems.removeAll(Collections.singleton(null));
        updateData(videoItems);
    }

    public int getTotalVideoSelected() {
        int count = 0;
        if (videoItems != null && videoItems.size() != 0) {
            for (VideoItem videoItem : videoItems) {
                // Null ad markers are skipped; they are never counted as selected.
                if (videoItem != null && videoItem.isSelected()) count++;
            }
        }
        return count;
    }

    public ArrayList<VideoItem> getVideoItemsSelected() {
        ArrayList<VideoItem> videoSelectedList = new ArrayList<>();
        for (VideoItem videoItem : videoItems)
            if (videoItem != null && videoItem.isSelected()) videoSelectedList.add(videoItem);

        return videoSelectedList;
    }

    public void setDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(VideoItem videoItem);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        protected TextView title, duration, tvFolderName, tvSizeResolution, tvVideoSize;
        protected ImageView imageView;
        View itemLayout;
        RelativeLayout optionButton;

        public MyViewHolder(View view) {
            super(view);
            this.itemLayout = view;
            this.tvSizeResolution = view.findViewById(R.id.tvSizeResolution);
            this.tvVideoSize = view.findViewById(R.id.tvVideoSize);
            this.title = view.findViewById(R.id.txtVideoTitle);
            this.imageView = view.findViewById(R.id.imageView);
            this.tvFolderName = view.findViewById(R.id.tvFolderName);
            this.duration = view.findViewById(R.id.txtVideoDuration);
            this.optionButton = view.findViewById(R.id.imageViewOption);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        AdlayoutviewBinding binding;

        public AdViewHolder(AdlayoutviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class NoViewHolder extends RecyclerView.ViewHolder {
        public NoViewHolder(View view) {
            super(view);

        }
    }
}
