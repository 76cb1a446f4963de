/*
 * Lists the user's favorite videos in a RecyclerView, with native ad slots inserted as null
 * entries. updateData copies the favorites into videoItems and inserts the nulls, getItemViewType
 * maps each null to an ad row, and onBindViewHolder fills either a video row or a cached ad view.
 * A row tap runs through AdShow before reaching the OnItemClickListener, and the option button
 * opens a bottom sheet. That sheet plays the video in a floating view or as background audio
 * through GlobalVar, shares it, removes it from the SharedPreference favorites and reloads, shows
 * its info, or passes deletion to DeleteClickListener. An empty list notifies
 * GetEmptyClickListener.
 */
package com.lorvabex.hdvideo.player.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.HandleClick.HandleClick;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.CustomView.FastScroller;
import com.lorvabex.hdvideo.player.InterfaceClass.DeleteClickListener;
import com.lorvabex.hdvideo.player.InterfaceClass.GetEmptyClickListener;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.activity.BaseActivity;
import com.lorvabex.hdvideo.player.databinding.AdlayoutviewBinding;
import com.lorvabex.hdvideo.player.kxUtil.PreferencesUtility;
import com.lorvabex.hdvideo.player.kxUtil.kxUtils;
import com.lorvabex.hdvideo.player.model.VideoItem;
import com.lorvabex.hdvideo.player.utils.GlobalVar;
import com.lorvabex.hdvideo.player.utils.KxApp;
import com.lorvabex.hdvideo.player.utils.SharedPreference;

import java.util.ArrayList;

public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScroller.BubbleTextGetter {

    private final OnItemClickListener itemClickListener;
    /**
     * Displayed list: the favorites plus null ad slots added by updateData, so every reader must
     * treat null as an ad rather than a video.
     */
    ArrayList<VideoItem> videoItems = new ArrayList<>();
    LayoutInflater inflater;
    GetEmptyClickListener getEmptyClickListener;
    DeleteClickListener deleteClickListener;
    Activity activity;
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_NO_VIEW = 2;

    public FavoriteAdapter(Activity activity, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.itemClickListener = onItemClickListener;
        inflater = LayoutInflater.from(activity);
    }

    private void showVideoInfo(VideoItem playingVideo) {
        // Inflated without a parent because the dialog's content view supplies the layout
        // parameters.
        View view = activity.getLayoutInflater().inflate(R.layout.content_video_info, null);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.MyDialog);

        // Forces the sheet fully open as soon as it shows, so every info row is visible without
        // dragging.
        bottomSheetDialog.setOnShowListener(dialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setContentView(view);

        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        ((TextView) view.findViewById(R.id.txtLocation_value)).setText(playingVideo.getPath());
        ((TextView) view.findViewById(R.id.txtFormat_value)).setText(kxUtils.getFileExtension(playingVideo.getPath()));
        ((TextView) view.findViewById(R.id.txtDuration_value)).setText(playingVideo.getDuration());
        ((TextView) view.findViewById(R.id.txtDateAdded_value)).setText(playingVideo.getDate_added());
        ((TextView) view.findViewById(R.id.txtFileSize_value)).setText(playingVideo.getFileSize());
        ((TextView) view.findViewById(R.id.txResolution_value)).setText(playingVideo.getResolution());

        bottomSheetDialog.show();
    }

    //////////////// OPTION BUTTON IN TAB ITEM ///////////////////

    private void playInFloatingView(BottomSheetDialog bottomSheetDialog, VideoItem videoItem, View view) {
        bottomSheetDialog.dismiss();

        // The floating player reads the video and playlist from GlobalVar; the playlist is this
        // adapter's list, including its null ad slots.
        GlobalVar.getInstance().playingVideo = videoItem;
        GlobalVar.getInstance().videoItemsPlaylist = videoItems;

        // The floating view is shown only when the host is a BaseActivity; otherwise the global
        // state is set and nothing else happens.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showFloatingView(activity, true);
        }
    }

    //========================================================================================================================================
    //                                                           UI ITEM EVENTS
    //========================================================================================================================================

    private void playAudio(VideoItem videoItem, BottomSheetDialog bottomSheetDialog, View view) {
        // Background audio is enabled in preferences, and the global playlist and current video
        // are assigned before the service starts playback from the shared seekPosition and shows
        // its notification.
        PreferencesUtility.getInstance(activity).setAllowBackgroundAudio(true);
        GlobalVar.getInstance().videoItemsPlaylist = videoItems;
        GlobalVar.getInstance().playingVideo = videoItem;
        GlobalVar.getInstance().videoService.playVideo(GlobalVar.getInstance().seekPosition, false);
        GlobalVar.getInstance().videoService.showNotification();
        bottomSheetDialog.dismiss();
    }

    private void shareVideoOption(VideoItem videoItem, BottomSheetDialog bottomSheetDialog, View view) {
        // Wraps the share intent built by kxUtils in a system chooser titled with the share_video
        // string.
        activity.startActivity(Intent.createChooser(kxUtils.shareVideo(activity, videoItem), activity.getString(R.string.share_video)));
        bottomSheetDialog.dismiss();
    }

    private void removeFromFavorites(BottomSheetDialog bottomSheetDialog, VideoItem videoItem, View view) {
        bottomSheetDialog.dismiss();

        // The favorites are read again from SharedPreference on every check, so the loop bound and
        // the entries follow each removal.
        for (int i = 0; i < SharedPreference.getFavorites(activity).size(); i++) {
            // Matches by title, ignoring case, so every favorite with the same title is removed,
            // not just this item.
            if (SharedPreference.getFavorites(activity).get(i).getVideoTitle().equalsIgnoreCase(videoItem.getVideoTitle())) {
                SharedPreference.removeFavorite(activity, i);
                // After a removal the next entry moves into index i, so i is stepped back to check
                // that entry too.
                i--;
            }
        }

        // The reload rebuilds videoItems, including fresh ad slots, from the stored favorites.
        updateData(SharedPreference.getFavorites(activity));
    }

    private void showInfoOption(BottomSheetDialog bottomSheetDialog, VideoItem videoItem, View view) {
        bottomSheetDialog.dismiss();
        showVideoInfo(videoItem);
    }


    private void deleteOption(BottomSheetDialog bottomSheetDialog, VideoItem videoItem, View view) {
        bottomSheetDialog.dismiss();
        try {
            // Deletion is delegated to the host listener when one is set, and any exception it
            // throws is only logged.
            if (deleteClickListener != null) {
                deleteClickListener.onDeleteClick(videoItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showOptionDialog(VideoItem videoItem, int position) {
        View view = activity.getLayoutInflater().inflate(R.layout.video_option_dialog, null);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.MyDialog);
        bottomSheetDialog.setOnShowListener(dialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        ((LinearLayout) view.findViewById(R.id.option_play_popup)).setOnClickListener(v -> FavoriteAdapter.this.playInFloatingView(bottomSheetDialog, videoItem, v));
        ((LinearLayout) view.findViewById(R.id.option_play_audio)).setOnClickListener(v -> FavoriteAdapter.this.playAudio(videoItem, bottomSheetDialog, v));
        ((LinearLayout) view.findViewById(R.id.option_share)).setOnClickListener(v -> FavoriteAdapter.this.shareVideoOption(videoItem, bottomSheetDialog, v));

        // Every item here is already a favorite, so the add-to-favorites option is hidden and the
        // remove option is shown instead.
        view.findViewById(R.id.favorite).setVisibility(View.GONE);
        LinearLayout linearLayout = view.findViewById(R.id.R_favorite);
        linearLayout.setVisibility(View.VISIBLE);
        linearLayout.setOnClickListener(v -> {
            FavoriteAdapter.this.removeFromFavorites(bottomSheetDialog, videoItem, v);
        });

        ((LinearLayout) view.findViewById(R.id.option_info)).setOnClickListener(v -> FavoriteAdapter.this.showInfoOption(bottomSheetDialog, videoItem, v));
        ((LinearLayout) view.findViewById(R.id.option_delete)).setOnClickListener(v -> FavoriteAdapter.this.deleteOption(bottomSheetDialog, videoItem, v));

        bottomSheetDialog.show();
    }


    @Override
    public String getTextToShowInBubble(int pos) {
        // Returning null means the fast scroller has no bubble text for any position.
        return null;
    }
    //================================ GET TOTAL & GET SELECTED ITEM  =========================

    public int getTotalVideoSelected() {
        int total = 0;
        // A null or empty list gives 0; null ad slots are skipped and never counted.
        if (this.videoItems != null && this.videoItems.size() != 0) {
            for (VideoItem videoItem : this.videoItems) {
                // null entries are ad slots
                if (videoItem != null && videoItem.isSelected()) {
                    ++total;
                }
            }
        }
        return total;
    }

    public ArrayList<VideoItem> getVideoItemsSelected() {
        // Returns a new list holding only selected, non-null videos, so changing it leaves the
        // adapter's list unchanged.
        ArrayList<VideoItem> videoItems = new ArrayList<>();
        for (VideoItem videoItem : this.videoItems) {
            if (videoItem != null && videoItem.isSelected()) {
                videoItems.add(videoItem);
            }
        }

        return videoItems;
    }

    //========================= BIND VIEW ==========================
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int type = getItemViewType(position);
        switch (type) {
            case VIEW_TYPE_ITEM:
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                VideoItem videoItem = videoItems.get(position);

                // Glide uses the application context and loads the image straight from the video's
                // path.
                Glide.with(activity.getApplicationContext())
                        .load(videoItem.getPath())
                        .into(myViewHolder.imageView);

                myViewHolder.title.setText(videoItem.getVideoTitle());
                myViewHolder.duration.setText(videoItem.getDuration());
                myViewHolder.tvSizeResolution.setText(videoItem.getResolution() + " | " + videoItem.getFileSize());

                // A folder name of "0" is shown as "Root"; any other name is shown unchanged.
                if (videoItem.getFolderName().equalsIgnoreCase("0")) {
                    myViewHolder.tvFolderName.setText("Root");
                } else {
                    myViewHolder.tvFolderName.setText(videoItem.getFolderName());
                }

                // Selected videos get a white background and unselected ones are transparent, so
                // the highlight updates on each bind.
                myViewHolder.rootView.setBackgroundColor(videoItem.isSelected() ? ContextCompat.getColor(activity, R.color.white) : Color.TRANSPARENT);
                // The click and option lambdas capture this bind's video and position; they stay
                // correct only while rows are rebound after list changes, as updateData does with
                // notifyDataSetChanged.
                myViewHolder.rootView.setOnClickListener(v -> FavoriteAdapter.this.onItemClickWithAd(videoItem, v));
                myViewHolder.optionButton.setOnClickListener(v -> FavoriteAdapter.this.onItemOptionsClick(videoItem, position, v));
                break;
            case VIEW_TYPE_AD:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // Ad views are cached by position; a cached one is detached from any old parent
                // before reuse, since a View can have only one parent, and a missing one is
                // requested from AdShow.
                View view = AdConstant.nativeAdViewHashMapBig.get(position);
                if (view == null) {
                    AdShow.getInstance(activity)
                            .ShowRecyclerViewNativeAd(adViewHolder.binding.nativeAdLayout, AdUtils.NativeType.NATIVE_BIG, position);
                } else {
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    adViewHolder.binding.nativeAdLayout.removeAllViews();
                    adViewHolder.binding.nativeAdLayout.addView(view);
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                // The grid setting on KxApp.accountProvider picks the grid or the list layout at
                // creation time, and the layout is inflated without a root.
                View view = KxApp.accountProvider.getFavVideoInGrid() ? LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_grid, null) : LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_video_list, null);
                return new MyViewHolder(view);
            case VIEW_TYPE_AD:
                return new AdViewHolder(AdlayoutviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case VIEW_TYPE_NO_VIEW:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_view, parent, false);
                return new NoViewHolder(view1);
            default:
                return null;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are the ad slots inserted by updateData.
        VideoItem videoItem = videoItems.get(position);
        if (videoItem == null){
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_ITEM;
    }

    //======================================================================================================
    //                                      UPDATE DATA .

    public void updateData(ArrayList<VideoItem> newList) {
        // A null list is treated as empty, so it takes the empty branch below.
        if (newList == null) {
            newList = new ArrayList<>();
        }

        int dataSize = newList.size();
        if (dataSize != 0) {
            videoItems.clear();
            videoItems.addAll(newList);

            // null entries mark ad slots
            if (AdConstant.GRID_VIEW_PER_TWO_ITEM_AD != 0 && AdConstant.GRID_VIEW_PER_TWO_ITEM_AD != 1) {
                // The size is re-read as nulls are added. With interval 3 and four videos a,b,c,d:
                // nulls go in at 0, 3 and 6, giving null,a,b,null,c,d,null.
                for (int i = 0; i <= videoItems.size(); i++) {
                    if (i % AdConstant.GRID_VIEW_PER_TWO_ITEM_AD == 0) {
                        videoItems.add(i, null);
                    }
                }
            }
            //================== END CODE AD =====================

            notifyItemRangeRemoved(0, dataSize);
            notifyItemRangeInserted(0, newList.size());
            // The full refresh rebinds every row, so positions captured by the click lambdas and
            // the ad cache keys match the new layout.
            notifyDataSetChanged();
        } else {
            // An empty result clears the list and lets the host react through the empty listener,
            // and any exception from that listener is only logged.
            videoItems.clear();
            try {
                if (getEmptyClickListener != null) {
                    getEmptyClickListener.onClick(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            notifyItemRangeInserted(0, newList.size());
            notifyDataSetChanged();
        }
    }

    //======================================================================================================
//                                        ON ITEM CLICK

    private void onItemClickWithAd(VideoItem videoItem, View v) {
        //Show Ads -> Vì click view nên để detail bên parents
        HandleClick handleClick = new HandleClick() {
            @Override
            public void Show(boolean success) {
                itemClickListener.onItemClick(videoItem.getVideoTitle());
            }
        };
        AdShow.getInstance(activity)
                .ShowAd(handleClick, AdUtils.ClickType.MAIN_CLICK);
    }

    private void onItemOptionsClick(VideoItem videoItem, int position, View view) {
        showOptionDialog(videoItem, position);
    }


    @Override
    public int getItemCount() {
        // The count includes the null ad slots, so positions here are adapter positions, not
        // favorite indexes.
        return videoItems.size();
    }


    //======================================================================================================
//                                           CLASS
//======================================================================================================

    public class MyViewHolder extends RecyclerView.ViewHolder {
        protected ImageView imageView;
        protected TextView title, duration, tvFolderName, tvSizeResolution, tvVideoSize;
        RelativeLayout optionButton;
        View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;
            //====================================== BIND VIEWS ====================================
            tvSizeResolution = itemView.findViewById(R.id.tvSizeResolution);
            tvVideoSize = itemView.findViewById(R.id.tvVideoSize);
            title = itemView.findViewById(R.id.txtVideoTitle);
            imageView = itemView.findViewById(R.id.imageView);
            tvFolderName = itemView.findViewById(R.id.tvFolderName);
            duration = itemView.findViewById(R.id.txtVideoDuration);
            optionButton = itemView.findViewById(R.id.imageViewOption);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder{
        AdlayoutviewBinding binding;
        public AdViewHolder(AdlayoutviewBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class NoViewHolder extends RecyclerView.ViewHolder{
        public NoViewHolder(View itemview){
            super(itemview);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String str);
    }


    //======================================================================================================
    //                                                                  SET GET
    //========================================================================================================================================

    public ArrayList<VideoItem> getVideoItems() {
        // The live list, ad slots included, is returned as-is, so callers that change it change
        // the adapter's data.
        if (this.videoItems == null) {
            return new ArrayList<>();
        }
        return this.videoItems;
    }

    /**
     * Optional; deleteOption checks for null before calling it.
     */
    public void setDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    /**
     * Optional; updateData checks for null before calling it when the list becomes empty.
     */
    public void setGetEmptyClickListener(GetEmptyClickListener getEmptyClickListener) {
        this.getEmptyClickListener = getEmptyClickListener;
    }
}
