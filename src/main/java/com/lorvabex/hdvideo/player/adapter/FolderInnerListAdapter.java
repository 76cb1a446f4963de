/*
 * Shows a row of video thumbnails, each loaded by Glide from the video's path. A tap first goes
 * through an AdShow main-click ad step, and the onClickFolderList callback receives the video when
 * AdShow calls back.
 */
package com.lorvabex.hdvideo.player.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.HandleClick.HandleClick;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.databinding.AdapterFolderInnerListBinding;
import com.lorvabex.hdvideo.player.model.VideoItem;

import java.util.ArrayList;

public class FolderInnerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity activity;
    onClickFolderList onItemClickListener;
    ArrayList<VideoItem> videoItems = new ArrayList<>();



    /**
     * Keeps the caller's list object rather than a copy, so changes the caller makes to it later
     * are read here too.
     */
    public FolderInnerListAdapter(Activity activity, ArrayList<VideoItem> videoItems,onClickFolderList onItemClickListener) {
        this.activity = activity;
        this.videoItems = videoItems;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterFolderInnerListBinding binding = AdapterFolderInnerListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        VideoItem videoItem = videoItems.get(position);
        Glide.with(activity.getApplicationContext())
                .load(videoItem.getPath())
                .into(myHolder.binding.ivVideoImage);

        myHolder.itemView.setOnClickListener(v -> onVideoClick(videoItem, v));

    }

    public int getItemCount() {
        return videoItems.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterFolderInnerListBinding binding;

        public MyViewHolder(AdapterFolderInnerListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * The callback ignores isclick, so the listener runs whenever AdShow invokes Show, with the
     * video bound to this row.
     */
    private void onVideoClick(VideoItem videoItem, View view) {
        AdShow.getInstance(activity).ShowAd(new HandleClick() {
            @Override
            public void Show(boolean isclick) {
                onItemClickListener.onItemClick(videoItem);
            }
        }, AdUtils.ClickType.MAIN_CLICK);
    }
    public interface onClickFolderList {
        void onItemClick(VideoItem folderItem);
    }
}
