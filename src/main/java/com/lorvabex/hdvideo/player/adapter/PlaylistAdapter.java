/*
 * Shows playlist titles in a RecyclerView and places native ad rows wherever the list holds a
 * null. add, addAll, remove and clear change the list one entry at a time and send a matching
 * notification for each change. setData swaps in another list, and getData returns the list itself
 * rather than a copy. Ad rows reuse views cached by position in a static map on AdConstant, or ask
 * AdShow to load one.
 */
package com.lorvabex.hdvideo.player.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.databinding.AdlayoutviewBinding;
import com.lorvabex.hdvideo.player.databinding.ItemPlaylistBinding;
import com.lorvabex.hdvideo.player.model.PlaylistData;

import java.util.ArrayList;
import java.util.List;

public class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PLAYLIST = 0;
    private static final int TYPE_AD = 1;
    private static final int TYPE_NO_VIEW = 2;

    private Activity activity;
    /**
     * The null entries in this list become ad rows through getItemViewType.
     */
    private List<PlaylistData> playlist;

    public PlaylistAdapter(Activity activity) {
        this.activity = activity;
        this.playlist = new ArrayList<>();
    }

    public void add(PlaylistData data) {

        playlist.add(data);
        // The new item is always last, so its index is size - 1.
        notifyItemInserted(playlist.size() - 1);
    }

    /**
     * Sends one insert notification per element; an empty list changes nothing.
     */
    public void addAll(List<PlaylistData> dataList) {
        for (PlaylistData data : dataList) {
            add(data);
        }
    }

    public void clear() {
        // Each pass removes position 0. indexOf returns the first equal entry, and index 0 is that
        // entry, so every removal is notified.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_PLAYLIST:
                PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) holder;
                PlaylistData data = playlist.get(position);
                playlistViewHolder.binding.title.setText(data.getTitle());
                // Bind data for TYPE_PLAYLIST
                break;
            case TYPE_AD:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // The map is static on AdConstant, so a key is only a position number, no matter
                // which list filled it. On a miss, the loader fills this holder's layout under the
                // same key.
                View view = AdConstant.nativeAdViewHashMapBig.get(position);
                if (view == null) {
                    AdShow.getInstance(activity).ShowRecyclerViewNativeAd(adViewHolder.binding.nativeAdLayout, AdUtils.NativeType.NATIVE_BIG, position);
                } else {
                    // A View can have only one parent, so the cached ad is detached before it is
                    // added here.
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

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PLAYLIST:
                return new PlaylistViewHolder(ItemPlaylistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_AD:
                return new AdViewHolder(AdlayoutviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_NO_VIEW:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_view, parent, false);
                return new NoViewHolder(view);
        }
        return null;
    }

    public void remove(PlaylistData data) {
        // indexOf uses equals, so with duplicates only the first equal entry goes. An entry that
        // isn't found changes nothing.
        int position = playlist.indexOf(data);
        if (position > -1) {
            playlist.remove(position);
            notifyItemRemoved(position);
        }
    }

    public List<PlaylistData> getData() {
        return playlist;
    }

    public PlaylistData getItem(int position) {
        return playlist.get(position);
    }

    public int getItemCount() {
        // The null check covers setData, which can store any reference.
        return playlist == null ? 0 : playlist.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (playlist.get(position) == null) {
            return TYPE_AD;
        } else {
            return TYPE_PLAYLIST;
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Swaps the reference without any notify call, so the caller must refresh the view. Later add
     * and remove calls change the caller's own list.
     */
    public void setData(List<PlaylistData> result) {
        this.playlist = result;
    }

    public class NoViewHolder extends RecyclerView.ViewHolder {
        public NoViewHolder(View view) {
            super(view);
        }
    }

    protected class PlaylistViewHolder extends RecyclerView.ViewHolder {
        ItemPlaylistBinding binding;

        public PlaylistViewHolder(ItemPlaylistBinding binding) {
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
}
