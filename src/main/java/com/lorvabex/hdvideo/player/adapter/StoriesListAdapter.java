package com.lorvabex.hdvideo.player.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvabex.hdvideo.player.activity.InstaPreviewVideoPlayerActivity;
import com.lorvabex.hdvideo.player.databinding.AdapterStoryDownloaderBinding;
import com.lorvabex.hdvideo.player.model.ModelItem;
import com.lorvabex.hdvideo.player.model.Model_Candidates;
import com.lorvabex.hdvideo.player.utils.Utils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * The story items of one user: a thumbnail, a play mark on videos that previews them and a
 * download button that saves the full-size file to Pictures/Video Player/Story.
 */
public class StoriesListAdapter extends RecyclerView.Adapter<StoriesListAdapter.ViewHolder> {

    Activity activity;
    ArrayList<ModelItem> items;

    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterStoryDownloaderBinding binding;

        public ViewHolder(AdapterStoryDownloaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public StoriesListAdapter(Activity activity, ArrayList<ModelItem> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * The first (largest) image candidate, or null when the item has none.
     */
    private static String imageUrl(ModelItem item) {
        if (item.getImage_versions2() == null) {
            return null;
        }
        ArrayList<Model_Candidates> candidates = item.getImage_versions2().getCandidates();
        if (candidates == null || candidates.isEmpty()) {
            return null;
        }
        return candidates.get(0).getUrl();
    }

    private static boolean isVideo(ModelItem item) {
        return item.getMedia_type() == 2 && item.getVideo_versions() != null && !item.getVideo_versions().isEmpty();
    }

    /**
     * The last part of the URL path, e.g. ".../123_n.mp4?x=1" gives "123_n.mp4"; the time in
     * milliseconds plus the default extension when the URL can't be read.
     */
    private static String getFilenameFromURL(String url, String defaultExtension) {
        try {
            return new File(new URL(url).getPath()).getName();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return System.currentTimeMillis() + defaultExtension;
        }
    }

    private void download(ModelItem item) {
        if (isVideo(item)) {
            String url = item.getVideo_versions().get(0).getUrl();
            Utils.startDownload(url, Utils.RootDirInstaStorySavePath, activity, getFilenameFromURL(url, ".mp4"));
        } else {
            String url = imageUrl(item);
            if (url != null) {
                Utils.startDownload(url, Utils.RootDirInstaStorySavePath, activity, getFilenameFromURL(url, ".png"));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelItem item = items.get(position);
        Glide.with(activity).load(imageUrl(item)).thumbnail(0.2f).into(holder.binding.ivImage);
        holder.binding.ivPlay.setVisibility(isVideo(item) ? View.VISIBLE : View.GONE);
        // The play mark, shown on videos only, plays the story in the preview player from its URL.
        holder.binding.ivPlay.setOnClickListener(view -> activity.startActivity(new Intent(activity,
                InstaPreviewVideoPlayerActivity.class).putExtra("path", item.getVideo_versions().get(0).getUrl())));
        holder.binding.tvDownload.setOnClickListener(view -> download(item));
    }

    @Override
    public int getItemCount() {
        // A user without stories has no item list.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        AdapterStoryDownloaderBinding binding = AdapterStoryDownloaderBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }
}
