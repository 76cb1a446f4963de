/*
 * Shows a list of channels in a RecyclerView, with native ad slots mixed in among the channel
 * rows. A null entry in the backing list marks an ad slot: getItemViewType maps it to the ad view
 * type, and onBindViewHolder either fills a channel row (name plus a logo loaded by Glide) or
 * places a cached native ad view. The add, remove and clear methods change the list and send
 * matching notifications, while setData swaps in a whole new list without notifying.
 */
package com.lorvabex.hdvideo.player.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.databinding.AdlayoutviewBinding;
import com.lorvabex.hdvideo.player.model.ChannelsData;

import java.util.ArrayList;
import java.util.List;

public class ChannelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;

    /**
     * Backing list read by every adapter method; null entries are ad slots rather than channels,
     * and setData can replace this list outright, including with null.
     */
    private List<ChannelsData> channels;
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_NO_VIEW = 2;

    public ChannelsAdapter(Activity activity) {
        this.activity = activity;
        channels = new ArrayList<>();

    }

    /**
     * Add a channel to the dataset
     * @param channel channel to add
     */
    public void add(ChannelsData channel) {
        channels.add(channel);
        // Only the new last position is notified, so addAll sends one insertion event per channel
        // rather than a single range event.
        notifyItemInserted(channels.size() - 1);
    }

    /**
     * Add a list of channels to the dataset
     * @param channels channels to add
     */
    public void addAll(List<ChannelsData> channels) {
        // Each channel goes through add, so a list of 5 causes 5 separate notifyItemInserted calls
        // at positions size-5 through size-1.
        for (ChannelsData channel : channels) {
            add(channel);
        }
    }

    @NonNull
    private RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent,
                                                         LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_channels, parent, false);
        return new ChannelViewHolder(view);
    }


    /**
     * Clear the dataset
     */
    public void clear() {
        // Removing the element at index 0 until none remain clears the list with one
        // notifyItemRemoved per entry; indexOf on getItem(0) always finds index 0, even for a null
        // ad slot.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int type = getItemViewType(position);
        switch (type) {
            case VIEW_TYPE_ITEM:
                ChannelsData si = channels.get(position);
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
                String url = si.getLogo();
                channelViewHolder.nameView.setText(si.getName());
                // An empty logo string skips Glide and sets the bundled drawable directly.
                if (url.equals("")) {
                    channelViewHolder.logoView.setImageDrawable(activity.getResources().getDrawable(R.drawable.iv_screen_mirr));
                } else {
                    // The memory cache is skipped, so each bind reloads the logo, and the
                    // placeholder drawable shows while it loads.
                    Glide.with(activity)
                            .load(Uri.parse(url))
                            .skipMemoryCache(true)
                            .placeholder(activity.getResources().getDrawable(R.drawable.iv_screen_mirr))
                            .into(channelViewHolder.logoView);

                }
                break;
            case VIEW_TYPE_AD:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // Ad views are cached by adapter position, so the same position reuses the same ad
                // view across rebinds.
                View view = AdConstant.nativeAdViewHashMapBig.get(position);
                if (view == null) {
                    // No cached view for this position, so AdShow is asked to load a large native
                    // ad into this holder's container for this position.
                    AdShow.getInstance(activity)
                            .ShowRecyclerViewNativeAd(adViewHolder.binding.nativeAdLayout, AdUtils.NativeType.NATIVE_BIG, position);
                } else {
                    // A View can have only one parent, so a cached ad still attached to an older
                    // holder must be detached before it is added here.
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
                return createItemViewHolder(parent, LayoutInflater.from(parent.getContext()));
            case VIEW_TYPE_AD:
                return new AdViewHolder(AdlayoutviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case VIEW_TYPE_NO_VIEW:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_view, parent, false);
                return new NoViewHolder(view);
            default:
                return null;
        }
    }

    protected class ChannelViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private ImageView logoView;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            logoView = itemView.findViewById(R.id.logo);
        }
    }

    public class NoViewHolder extends RecyclerView.ViewHolder{
        public NoViewHolder(View itemview){
            super(itemview);
        }
    }

    /**
     * Remove a channel from the adapter
     * @param channel channel to remove
     */
    public void remove(ChannelsData channel) {
        // indexOf matches with equals and only the first match is removed; a channel not present
        // does nothing.
        int position = channels.indexOf(channel);
        if (position > -1) {
            channels.remove(position);
            notifyItemRemoved(position);
        }
    }

    public List<ChannelsData> getData() {
        return channels;
    }

    public ChannelsData getItem(int position) {
        return channels.get(position);
    }

    @Override
    public int getItemCount() {
        // Guards against a null list assigned through setData.
        return channels == null ? 0 : channels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is an ad slot; every other entry binds as a channel row.
        ChannelsData channelsData = channels.get(position);
        if (channelsData == null) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_ITEM;
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void setData(List<ChannelsData> channels) {
        // Only the list reference is replaced, with no notification, so the caller must refresh
        // the RecyclerView; later add and remove calls then change the caller's list.
        this.channels = channels;
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        AdlayoutviewBinding binding;

        public AdViewHolder(AdlayoutviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
