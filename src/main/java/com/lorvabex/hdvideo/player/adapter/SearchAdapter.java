/*
 * Shows search results as video rows with title, duration, resolution and size, and folder.
 * updateData replaces the rows with a copy of the given list. A tap copies the current rows into
 * GlobalVar as the playlist, together with the tapped video and seek position 0. It then expands
 * the popup player or starts playback in PlayVideoActivity. In multi-select mode the tap toggles
 * the item's selection instead.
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

import com.bumptech.glide.Glide;
import com.lorvabex.hdvideo.player.CustomView.FastScroller;
import com.lorvabex.hdvideo.player.activity.BaseActivity;
import com.lorvabex.hdvideo.player.activity.PlayVideoActivity;
import com.lorvabex.hdvideo.player.databinding.AdapterVideoListBinding;
import com.lorvabex.hdvideo.player.model.VideoItem;
import com.lorvabex.hdvideo.player.utils.GlobalVar;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> implements FastScroller.BubbleTextGetter {


    /**
     * These are the rows being shown; updateData refills the list with copies of the given items.
     */
    ArrayList<VideoItem> videoItems = new ArrayList<>();
    Activity activity;

    public SearchAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores a copy of this adapter's list as the global playlist, so a later
     * updateData does not change what the player sees.
     */
    private void handleItemClick(final VideoItem currentItem, final int index, final View v) {
        GlobalVar.getInstance().videoItemsPlaylist = new ArrayList<>(videoItems);
        GlobalVar.getInstance().playingVideo = currentItem;
        GlobalVar.getInstance().seekPosition = 0;

        if (GlobalVar.getInstance().getPlayer() == null) {
            return;
        }

        // A popup player is expanded through BaseActivity, so the activity must be one for that
        // cast. Otherwise playback starts at position 0, PlayVideoActivity opens and the service's
        // player view is released.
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
        } else {
            // In multi-select mode the tap toggles selection only when the item at that index
            // doesn't carry the long-click flag.
            if (isValidPosition(videoItems, index)) {
                if (!videoItems.get(index).isLongClick()) {
                    currentItem.setSelected(!currentItem.isSelected());
                }
            }
        }

        // The long-click flag is cleared on every tap, so only the first tap after a long click
        // skips the toggle.
        try {
            currentItem.setLongClick(false);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    public void updateData(ArrayList<VideoItem> videoItemArrayList) {
        if (videoItemArrayList == null) {
            videoItemArrayList = new ArrayList<>();
        }
        // The input is copied, so later changes by the caller don't reach the adapter's rows.
        ArrayList<VideoItem> temp = new ArrayList<>(videoItemArrayList);
        int size = videoItemArrayList.size();
        // A null or empty input takes the else branch, which doesn't clear, so the current results
        // stay in place.
        if (size != 0) {
            videoItems.clear();
            videoItems.addAll(temp);
            notifyItemRangeRemoved(0, size);
        } else {
            videoItems.addAll(temp);
        }
        notifyItemRangeInserted(0, temp.size());
        notifyDataSetChanged();
    }


    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final VideoItem videoDetails = videoItems.get(position);
        holder.binding.txtVideoTitle.setText(videoDetails.getVideoTitle());
        holder.binding.txtVideoDuration.setText(videoDetails.getDuration());
        // The options icon is hidden on every search row.
        holder.binding.imageViewOption.setVisibility(View.GONE);

        // Glide loads the thumbnail from the video's file path.
        Glide.with(activity.getApplicationContext()).load(videoDetails.getPath()).into(holder.binding.imageView);

        holder.binding.tvSizeResolution.setText(videoDetails.getResolution() + " | " + videoDetails.getFileSize());
        // A folder name of "0" is shown as "Root".
        if (videoDetails.getFolderName().equalsIgnoreCase("0"))
            holder.binding.tvFolderName.setText("Root");
        else holder.binding.tvFolderName.setText(videoDetails.getFolderName());
        // The lambda keeps the position from bind time, which handleItemClick uses as the index
        // for its long-click check.
        holder.itemView.setOnClickListener(v -> handleItemClick(videoDetails, position, v));



    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterVideoListBinding binding = AdapterVideoListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    private boolean isValidPosition(final List<VideoItem> list, final int position) {
        return list.size() >= position && position >= 0;
    }

    @Override
    public int getItemCount() {
        return videoItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterVideoListBinding binding;

        public ViewHolder(AdapterVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public String getTextToShowInBubble(int pos) {
        // The fast scroller gets no bubble text from this adapter.
        return null;
    }
}
