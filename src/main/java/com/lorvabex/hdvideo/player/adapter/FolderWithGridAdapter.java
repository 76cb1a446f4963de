/*
 * Shows folders as rows with their name and video count, and places native-ad rows at null entries
 * in the list. setReplaceDataList fills the list and inserts ad slots spaced by
 * AdConstant.GRID_VIEW_PER_THREE_ITEM_AD, getItemViewType treats null as an ad, and
 * onBindViewHolder fills either a folder row or an ad container. A folder tap passes through an
 * AdShow main-click ad step before the caller's OnItemClickListener receives the folder.
 */
package com.lorvabex.hdvideo.player.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.HandleClick.HandleClick;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.databinding.AdapterOnlyFolderBinding;
import com.lorvabex.hdvideo.player.databinding.AdlayoutviewBinding;
import com.lorvabex.hdvideo.player.folder.FolderItem;

import java.util.ArrayList;

public class FolderWithGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_FOLDER = 0;
    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_NO_VIEW = 2;

    Activity activity;
    /**
     * Folders mixed with null ad slots; adapter positions index this list directly.
     */
    ArrayList<FolderItem> folderItems = new ArrayList<>();
    private final OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(FolderItem folderItem);
    }

    public FolderWithGridAdapter(Activity activity, OnItemClickListener listener) {
        this.activity = activity;
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_FOLDER:
                AdapterOnlyFolderBinding binding = AdapterOnlyFolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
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
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_FOLDER) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            FolderItem folderItem = folderItems.get(position);
            myHolder.binding.txtFolderName.setText(folderItem.getFolderName());
            // The count is the size of the folder's video list, for example "4 Videos"; it reads
            // "1 Videos" for a single video.
            myHolder.binding.tvTotalVideoSize.setText(folderItem.getVideoItems().size() + " Videos");
            myHolder.itemView.setOnClickListener(v -> onFolderClick(folderItem, v));
        } else if (viewType == VIEW_TYPE_AD) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // Same static ad cache that FolderDetailAdapter uses, keyed only by position.
            View adView = AdConstant.nativeAdViewHashMapBig.get(position);
            if (adView == null) {
                AdShow.getInstance(activity).ShowRecyclerViewNativeAd(adViewHolder.binding.nativeAdLayout, AdUtils.NativeType.NATIVE_BIG, position);
            } else {
                // The cached view is detached from any earlier parent first, because addView
                // throws IllegalStateException for a view that already has a parent.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adViewHolder.binding.nativeAdLayout.removeAllViews();
                adViewHolder.binding.nativeAdLayout.addView(adView);
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterOnlyFolderBinding binding;

        public MyViewHolder(AdapterOnlyFolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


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
     * Replaces the folders and inserts a null ad slot at each index that is a multiple of
     * AdConstant.GRID_VIEW_PER_THREE_ITEM_AD. Unlike FolderDetailAdapter.updateData it adds the
     * argument directly, without a copy.
     */
    public void setReplaceDataList(ArrayList<FolderItem> folderItems2) {
        if (folderItems2 == null) {
            folderItems2 = new ArrayList<>();
        }
        int beforeSize = folderItems2.size();
        if (beforeSize != 0) {
            folderItems.clear();
            folderItems.addAll(folderItems2);

            // A value of 0 would divide by zero in the modulo, and 1 would insert at every index
            // while the bound grows with each insert, so the loop would never end.
            if (AdConstant.GRID_VIEW_PER_THREE_ITEM_AD != 0 && AdConstant.GRID_VIEW_PER_THREE_ITEM_AD != 1) {
                // With a spacing of 4 and five folders the result is ad,f0,f1,f2,ad,f3,f4; since i
                // may equal the size, three folders end with a trailing slot: ad,f0,f1,f2,ad.
                for (int i = 0; i <= folderItems.size(); i++) {
                    if (i % AdConstant.GRID_VIEW_PER_THREE_ITEM_AD == 0) {
                        folderItems.add(i, null);
                    }
                }
            }
            notifyItemRangeRemoved(0, beforeSize);
        } else {
            // For an empty list with a spacing of 2 or more, the loop still inserts a null at
            // index 0, giving one ad row.
            folderItems.clear();
            folderItems.addAll(folderItems2);

            if (AdConstant.GRID_VIEW_PER_THREE_ITEM_AD != 0 && AdConstant.GRID_VIEW_PER_THREE_ITEM_AD != 1) {
                for (int i = 0; i <= folderItems.size(); i++) {
                    if (i % AdConstant.GRID_VIEW_PER_THREE_ITEM_AD == 0) {
                        folderItems.add(i, null);
                    }
                }
            }
        }
        notifyItemRangeInserted(0, folderItems2.size());
        // Rebinds every row whatever the range event above reports.
        notifyDataSetChanged();
    }

    /**
     * The listener gets the folder only when AdShow calls Show, whatever the isclick value.
     */
    private void onFolderClick(FolderItem folderItem, View view) {
        AdShow.getInstance(activity).ShowAd(new HandleClick() {
            @Override
            public void Show(boolean isclick) {
                itemClickListener.onItemClick(folderItem);
            }
        }, AdUtils.ClickType.MAIN_CLICK);
    }

    @Override
    public int getItemCount() {
        return folderItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is an ad slot; anything else is a folder.
        return folderItems.get(position) == null ? VIEW_TYPE_AD : VIEW_TYPE_FOLDER;
    }
}
