/*
 * Shows a list of folders, each row holding its own nested list of that folder's videos, with
 * native ad rows placed between them. The rows come from folderItems, which setReplaceDataList
 * fills, and every null entry in it becomes an ad row through getItemViewType. Tapping a video in
 * a nested list writes the playlist, the tapped video and a seek position of 0 into the GlobalVar
 * singleton, then either expands the popup player or starts playback and opens PlayVideoActivity.
 * Tapping a folder's "view more" icon goes through AdShow.ShowAd, whose callback hands the folder
 * to the OnItemClickListener given to the constructor.
 */
package com.lorvabex.hdvideo.player.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.activity.BaseActivity;
import com.lorvabex.hdvideo.player.activity.PlayVideoActivity;
import com.lorvabex.hdvideo.player.databinding.AdapterFolderListBinding;
import com.lorvabex.hdvideo.player.databinding.AdlayoutviewBinding;
import com.lorvabex.hdvideo.player.folder.FolderItem;
import com.lorvabex.hdvideo.player.model.VideoItem;
import com.lorvabex.hdvideo.player.utils.GlobalVar;

import java.util.ArrayList;

public class FolderWithListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view types getItemViewType returns: a null entry in folderItems maps to
     * TYPE_AD and any other entry maps to TYPE_FOLDER.
     */
    private static final int TYPE_FOLDER = 0;
    private static final int TYPE_AD = 1;
    private static final int TYPE_NO_VIEW = 2;

    /**
     * Holds folders mixed with null placeholders for ad slots, so adapter positions count the ads
     * too.
     */
    ArrayList<FolderItem> folderItems = new ArrayList<>();
    Activity activity;
    private final OnItemClickListener itemClickListener;

    public FolderWithListAdapter(Activity activity, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.itemClickListener = onItemClickListener;
    }

    /**
     * The playlist, the current video and seek position 0 are written to the globals before the
     * player check, so they stay set even when no player exists and nothing starts.
     */
    private void startPlayback(final VideoItem currentItem, final ArrayList<VideoItem> items) {

        GlobalVar.getInstance().videoItemsPlaylist = items;
        GlobalVar.getInstance().playingVideo = currentItem;
        GlobalVar.getInstance().seekPosition = 0;

        if (GlobalVar.getInstance().getPlayer() == null) {
            return;
        }

        // In multi-select mode the tap changes only the globals above. A popup player is expanded
        // through BaseActivity, so the activity must be one for that cast to work. Otherwise
        // playback restarts at position 0, PlayVideoActivity opens and the service's player view
        // is released.
        if (!GlobalVar.getInstance().isMutilSelectEnalble) {
            // if video is playing in popup(overlay) mode then open expanded screen
            if (GlobalVar.getInstance().isPlayingAsPopup()) {
                ((BaseActivity) activity).showFloatingView(activity, true);
            } else {
                GlobalVar.getInstance().videoService.playVideo(GlobalVar.getInstance().seekPosition, false);
                Intent intent = new Intent(activity, PlayVideoActivity.class);
                activity.startActivity(intent);
                if (GlobalVar.getInstance().videoService != null) {
                    GlobalVar.getInstance().videoService.releasePlayerView();
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_FOLDER:
                AdapterFolderListBinding binding = AdapterFolderListBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new MyViewHolder(binding);
            case TYPE_AD:
                return new AdViewHolder(AdlayoutviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_NO_VIEW:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_view, parent, false);
                return new NoViewHolder(view);
        }
        return null;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);

        switch (viewType) {
            case TYPE_FOLDER:
                MyViewHolder folderHolder = (MyViewHolder) holder;
                FolderItem folderItem = folderItems.get(position);

                folderHolder.binding.tvFolderName.setText(folderItem.getFolderName());
                folderHolder.binding.tvFolderTotalVideo.setText(folderItem.getVideoItems().size() + " Videos");
                bindInnerList(folderHolder, folderItem);

                folderHolder.binding.ivViewMore.setOnClickListener(v -> onViewMoreClick(folderItem, v));
                // Bind data for TYPE_FOLDER
                break;
            case TYPE_AD:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // Native ad views are cached per adapter position in a static map on AdConstant.
                // On a miss the ad loader is asked to fill this holder's layout, keyed by the same
                // position.
                View view = AdConstant.nativeAdViewHashMapBig.get(position);
                if (view == null) {
                    AdShow.getInstance(activity).ShowRecyclerViewNativeAd(adViewHolder.binding.nativeAdLayout, AdUtils.NativeType.NATIVE_BIG, position);
                } else {
                    // A View can have only one parent, so a cached ad is detached from the row it
                    // was last shown in before it is added here; without this, addView would throw
                    // IllegalStateException.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    adViewHolder.binding.nativeAdLayout.removeAllViews();
                    adViewHolder.binding.nativeAdLayout.addView(view);
                }
                // Bind data for TYPE_AD
                break;
        }


    }

    /**
     * A new inner adapter is built on every bind, so a recycled row never keeps the previous
     * folder's videos. A tap in the inner list plays the video with this folder's videos as the
     * playlist.
     */
    void bindInnerList(MyViewHolder holder, FolderItem folderItem) {
        final RecyclerView recyclerView = holder.binding.rlFolderListRecyclerView;

        recyclerView.setAdapter(new FolderInnerListAdapter(activity, folderItem.getVideoItems(), videoItem -> onInnerVideoClick(folderItem, videoItem)));
    }

    public void setReplaceDataList(ArrayList<FolderItem> folderItemArrayList) {
        if (folderItemArrayList == null) {
            folderItemArrayList = new ArrayList<>();
        }
        // This is the incoming size, taken before ad slots are inserted; both range notifications
        // below are based on it.
        int folderItemArrayListSize = folderItemArrayList.size();

        if (folderItemArrayListSize != 0) {
            folderItems.clear();
            folderItems.addAll(folderItemArrayList);

            // The guard keeps the modulo from dividing by zero. It also stops the loop for a value
            // of 1, which would insert at every index forever as the list grows along with i. With
            // 3 and four folders A to D, slots go in at indexes 0, 3 and 6, giving [ad, A, B, ad,
            // C, D, ad]; the <= bound is what allows the trailing slot.
            if (AdConstant.GRID_VIEW_PER_THREE_ITEM_AD != 0 && AdConstant.GRID_VIEW_PER_THREE_ITEM_AD != 1) {
                for (int i = 0; i <= folderItems.size(); i++) {
                    if (i % AdConstant.GRID_VIEW_PER_THREE_ITEM_AD == 0) {
                        folderItems.add(i, null);
                    }
                }
            }

            notifyItemRangeRemoved(0, folderItemArrayListSize);
        } else {
            // An empty input still gets one ad row when the interval is above 1: the loop inserts
            // at i = 0, and then i = 1 fails the modulo test.
            folderItems.clear();
            folderItems.addAll(folderItemArrayList);
            if (AdConstant.GRID_VIEW_PER_THREE_ITEM_AD != 0 && AdConstant.GRID_VIEW_PER_THREE_ITEM_AD != 1) {
                for (int i = 0; i <= folderItems.size(); i++) {
                    if (i % AdConstant.GRID_VIEW_PER_THREE_ITEM_AD == 0) {
                        folderItems.add(i, null);
                    }
                }
            }
        }
        notifyItemRangeInserted(0, folderItemArrayList.size());
        // The final full refresh rebinds every row, including the inserted ad slots that the range
        // calls don't count.
        notifyDataSetChanged();
    }

    private void notifyItemClicked(FolderItem model1, boolean alreadyReward) {
        itemClickListener.onItemClick(model1);
    }

    /**
     * The folder reaches the listener only through the callback passed to AdShow.ShowAd for a main
     * click.
     */
    private void onViewMoreClick(FolderItem folderItem, View view) {
        AdShow.getInstance(activity).ShowAd(isClick -> notifyItemClicked(folderItem, isClick), AdUtils.ClickType.MAIN_CLICK);
    }

    private void onInnerVideoClick(FolderItem folderItem, VideoItem videoItem) {
        startPlayback(videoItem, folderItem.getVideoItems());
    }

    @Override
    public int getItemCount() {
        return folderItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null placeholders that setReplaceDataList inserts are the only ad markers.
        if (folderItems.get(position) == null) {
            return TYPE_AD;
        } else {
            return TYPE_FOLDER;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterFolderListBinding binding;

        public MyViewHolder(AdapterFolderListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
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

    public interface OnItemClickListener {
        void onItemClick(FolderItem selectedItem);
    }
}
