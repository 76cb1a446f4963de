/*
 * Lists the device's video folders: a device video scan is grouped into FolderItems by
 * FolderLoader and handed to a grid or list adapter, chosen by the folder-grid preference.
 * setAdapter must run before the scan, because the scan callback writes into whichever adapter
 * that preference selects. Opening a folder stores it in GlobalVar.folderItem before
 * FolderDetailActivity starts. GlobalVar.isNeedRefreshFolder asks for a reload when this page is
 * shown again.
 */
package com.lorvabex.hdvideo.player.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.allara.lorvabex.utils.AdConstant;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.activity.FolderDetailActivity;
import com.lorvabex.hdvideo.player.adapter.FolderWithGridAdapter;
import com.lorvabex.hdvideo.player.adapter.FolderWithListAdapter;
import com.lorvabex.hdvideo.player.databinding.FragmentFolderListBinding;
import com.lorvabex.hdvideo.player.folder.FolderItem;
import com.lorvabex.hdvideo.player.folder.FolderLoader;
import com.lorvabex.hdvideo.player.model.VideoItem;
import com.lorvabex.hdvideo.player.utils.GlobalVar;
import com.lorvabex.hdvideo.player.utils.KxApp;
import com.lorvabex.hdvideo.player.video.VideoLoadListener;
import com.lorvabex.hdvideo.player.video.VideoLoader;

import java.util.ArrayList;

public class FolderListFragment extends MyFragment {

    Activity activity;
    FragmentFolderListBinding binding;
    /**
     * Folders from the latest scan; null until the first scan completes.
     */
    ArrayList<FolderItem> folderItems;
    /**
     * Only the adapter matching the preference at creation is built; the other stays null.
     */
    FolderWithGridAdapter folderWithGridAdapter;
    FolderWithListAdapter folderWithListAdapter;

    @Override
    public void reloadFragment(int id) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFolderListBinding.inflate(inflater, container, false);
        activity = getActivity();
        setAdapter();
        getAllFolderList();
        return binding.getRoot();
    }

    /**
     * A video deleted on another page sets GlobalVar.isNeedRefreshFolder: the folders are loaded
     * again when this page is shown, and the flag is cleared.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A null binding means the view is not created yet, and onCreateView will load the folders
        // anyway.
        if (isVisibleToUser && binding != null && GlobalVar.getInstance().isNeedRefreshFolder) {
            GlobalVar.getInstance().isNeedRefreshFolder = false;
            getAllFolderList();
        }
    }

    void setAdapter() {
        if (KxApp.accountProvider.getFolderInGrid()) {
            setFolderGridAdapter();
        } else {
            setFolderListAdapter();
        }
    }

    void setFolderGridAdapter() {
        folderWithGridAdapter = new FolderWithGridAdapter(getActivity(), item -> openFolderDetailActivity(item));
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        if (AdConstant.GRID_VIEW_PER_THREE_ITEM_AD != 0) {
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Positions that are multiples of the ad constant span all three columns. With
                    // a value of 4, positions 0, 4 and 8 are full width.
                    if (position % AdConstant.GRID_VIEW_PER_THREE_ITEM_AD == 0) return 3;
                    return 1;
                }
            });
        }

        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(folderWithGridAdapter);
    }

    void setFolderListAdapter() {
        folderWithListAdapter = new FolderWithListAdapter(getActivity(), item -> openFolderDetailActivity(item));
        // One column gives a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(activity, 1);

        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(folderWithListAdapter);
    }

    private void getAllFolderList() {

        VideoLoader videoLoader = new VideoLoader(getActivity());
        videoLoader.loadDeviceVideos(new VideoLoadListener() {
            @Override
            public void onVideoLoaded(ArrayList<VideoItem> allVideoItems) {
                // Shares the scan through GlobalVar, as FavoriteFragment also does.
                GlobalVar.getInstance().allVideoItems = allVideoItems;

                folderItems = FolderLoader.getFolderList(allVideoItems);

                // Reads the preference again. It must still match the one used in setAdapter,
                // because only that adapter exists.
                if (KxApp.accountProvider.getFolderInGrid()) {
                    folderWithGridAdapter.setReplaceDataList(folderItems);
                } else {
                    folderWithListAdapter.setReplaceDataList(folderItems);
                }
            }

            @Override
            public void onFailed(Exception e) {
                e.printStackTrace();
                // Shows the toast only while an activity reference is held.
                if (activity != null) {
                    Toast.makeText(activity, "Could not load videos", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void openFolderDetailActivity(FolderItem item) {

        // Set before the activity starts, because FavoriteFragment inside FolderDetailActivity
        // reads this folder's videos.
        GlobalVar.getInstance().folderItem = item;
        startActivity(new Intent(activity, FolderDetailActivity.class));
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_stay_x);

    }

}
