/*
 * Shows the user's favorite videos in a RecyclerView and lets them play, share, select or delete
 * them. With a MainActivity host, the list is rebuilt from SharedPreference favorites after a
 * device video scan, then sorted by the saved sort code. With a FolderDetailActivity host, it
 * shows the videos of GlobalVar's current folder instead. The videoItems field is the shared
 * state: loads, sorts, deletes and updateVideoList replace or change it, and it is handed both to
 * the adapter and to GlobalVar as the playlist. Playing writes the playlist and the current video
 * into GlobalVar before opening PlayVideoActivity or the floating player.
 */
package com.lorvabex.hdvideo.player.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allara.lorvabex.utils.AdConstant;
import com.lorvabex.hdvideo.player.CustomView.WrapContentGridLayoutManager;
import com.lorvabex.hdvideo.player.CustomView.WrapContentLinearLayoutManager;
import com.lorvabex.hdvideo.player.InterfaceClass.DeleteClickListener;
import com.lorvabex.hdvideo.player.InterfaceClass.GetEmptyClickListener;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.activity.BaseActivity;
import com.lorvabex.hdvideo.player.activity.FolderDetailActivity;
import com.lorvabex.hdvideo.player.activity.MainActivity;
import com.lorvabex.hdvideo.player.activity.PlayVideoActivity;
import com.lorvabex.hdvideo.player.activity.SearchActivity;
import com.lorvabex.hdvideo.player.adapter.FavoriteAdapter;
import com.lorvabex.hdvideo.player.databinding.FragmentFavoriteBinding;
import com.lorvabex.hdvideo.player.kxUtil.kxUtils;
import com.lorvabex.hdvideo.player.model.VideoItem;
import com.lorvabex.hdvideo.player.utils.GlobalVar;
import com.lorvabex.hdvideo.player.utils.KxApp;
import com.lorvabex.hdvideo.player.utils.SharedPreference;
import com.lorvabex.hdvideo.player.video.VideoLoadListener;
import com.lorvabex.hdvideo.player.video.VideoLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as the adapter's delete and empty-state listener, so both callbacks lead back into this
 * fragment.
 */
public class FavoriteFragment extends MyFragment implements GetEmptyClickListener, DeleteClickListener {


    /**
     * Sort code, read once when the view is created.
     */
    int sortBy;
    FavoriteAdapter favoriteAdapter;
    /**
     * Backing list for the adapter. Passactivity can make this same object GlobalVar's playlist,
     * so clearing it in loadFavorites also empties that playlist.
     */
    ArrayList<VideoItem> videoItems = new ArrayList<>();
    /**
     * When non-null, stored favorites with the same title (ignoring case) are removed on the next
     * MainActivity load.
     */
    VideoItem videoItem = null;
    Dialog alertDialog = null;
    Activity activity;
    FragmentFavoriteBinding binding;
    /**
     * Index into videoItems of the clicked item. It keeps the previous click's value if no title
     * matches.
     */
    int pos;

    @Override
    public int getTotalSelected() {
        // Zero until onCreateView has built the adapter.
        return favoriteAdapter == null ? 0 : favoriteAdapter.getTotalVideoSelected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false);
        activity = getActivity();
        // The sort preference is read only here, so a change takes effect when the view is
        // recreated.
        sortBy = KxApp.accountProvider.getSortBy();
        ((BaseActivity) getActivity()).currentFragment = this;
        setLayoutManager();
        favoriteAdapter = new FavoriteAdapter(getActivity(), new FavoriteAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name) {

                // The adapter reports only a title, so the position is found by a case-insensitive
                // title match, and with duplicate titles the last match wins. Example: titles [a,
                // B, b] and a click on "b" give pos 2.
                for (int i = 0; i < videoItems.size(); i++) {
                    if (videoItems.get(i).getVideoTitle().equalsIgnoreCase(name)) {
                        pos = i;
                    }
                }

                Passactivity();

            }
        });
        favoriteAdapter.setDeleteClickListener(this);
        favoriteAdapter.setGetEmptyClickListener(this);
        binding.favoriteRv.setAdapter(favoriteAdapter);

        // Loads at creation, and onResume loads again.
        loadEveryThing();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadEveryThing();
    }

    @Override
    public void playItemSelected() {
        // This local list shadows the field: only the adapter's selected items become the
        // playlist, starting with the first.
        ArrayList<VideoItem> videoItems = favoriteAdapter.getVideoItemsSelected();
        if (videoItems.size() > 0 && getActivity() != null) {
            GlobalVar.getInstance().videoItemsPlaylist = videoItems;
            GlobalVar.getInstance().playingVideo = videoItems.get(0);
            if (GlobalVar.getInstance().isPlayingAsPopup())
                ((BaseActivity) getActivity()).showFloatingView(getActivity(), true);
            else {
                if (GlobalVar.getInstance().videoService != null) {
                    // Unlike Passactivity, the stored seek position is kept rather than reset to
                    // 0.
                    GlobalVar.getInstance().videoService.playVideo(GlobalVar.getInstance().seekPosition, false);
                }
                Intent intent = new Intent(getActivity(), PlayVideoActivity.class);
                getActivity().startActivity(intent);
                if (GlobalVar.getInstance().videoService != null) {
                    GlobalVar.getInstance().videoService.releasePlayerView();
                }
            }
        }
    }

    private void Passactivity() {

        // Passes the list object itself, so later changes to videoItems reach the playlist.
        GlobalVar.getInstance().videoItemsPlaylist = videoItems;
        GlobalVar.getInstance().playingVideo = videoItems.get(pos);
        GlobalVar.getInstance().seekPosition = 0;
        // Without a player in GlobalVar, the playlist is set but nothing starts and the long-click
        // flag stays as it is.
        if (GlobalVar.getInstance().getPlayer() != null) {
            // In multi-select mode a click does not start playback.
            if (!GlobalVar.getInstance().isMutilSelectEnalble) {
                if (GlobalVar.getInstance().isPlayingAsPopup()) {
                    ((BaseActivity) activity).showFloatingView(activity, true);
                } else {
                    GlobalVar.getInstance().videoService.playVideo(GlobalVar.getInstance().seekPosition, false);
                    Intent intent = new Intent(activity, PlayVideoActivity.class);
                    startActivity(intent);
                    if (GlobalVar.getInstance().videoService != null)
                        GlobalVar.getInstance().videoService.releasePlayerView();
                }
            }
            // Clears the clicked item's long-click flag; an index error here is logged and
            // ignored.
            try {
                videoItems.get(pos).setLongClick(false);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void releaseUI() {
        // Clears every selection flag, then rebinds so the adapter shows nothing selected.
        for (VideoItem item : videoItems) {
            item.setSelected(false);
        }

        favoriteAdapter.updateData(videoItems);
    }

    @Override
    public void shareSelected() {
        // Does nothing before the adapter exists or when the fragment is detached.
        if (favoriteAdapter != null && getActivity() != null) {
            ArrayList<VideoItem> videoItems = favoriteAdapter.getVideoItemsSelected();
            kxUtils.shareMultiVideo(getActivity(), videoItems);
        }

    }

    @Override
    public void updateVideoList(ArrayList<VideoItem> videoItems) {
        // A null list is ignored, leaving the current list and the folder unchanged.
        if (videoItems == null)
            return;
        this.videoItems = videoItems;
        GlobalVar.getInstance().folderItem.setVideoItems(videoItems);
        // FolderListFragment checks this flag when it becomes visible and then loads the folders
        // again.
        GlobalVar.getInstance().isNeedRefreshFolder = true;
    }

    private void setLayoutManager() {
        // Favorites use their own grid preference, separate from the video grid preference used in
        // doLayoutChange.
        if (KxApp.accountProvider.getFavVideoInGrid()) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            if (AdConstant.GRID_VIEW_PER_TWO_ITEM_AD != 0) {
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Positions that are multiples of the ad constant take both columns. With
                        // a value of 5, positions 0, 5 and 10 are full width, and position 0
                        // always is. The zero check above keeps the modulo from dividing by zero.
                        if (position % AdConstant.GRID_VIEW_PER_TWO_ITEM_AD == 0) return 2;
                        return 1;
                    }
                });
            }

            binding.favoriteRv.setLayoutManager(gridLayoutManager);
        } else {
            // A one-column grid acts as a plain vertical list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
            binding.favoriteRv.setLayoutManager(gridLayoutManager);
        }
    }

    /**
     * Sorts the videoItems field in place and returns that same list object; the argument only
     * chooses the direction.
     */
    private ArrayList<VideoItem> sortVideosBySize(int sort_type) throws NumberFormatException {
        ArrayList<VideoItem> list = videoItems;
        // Bubble sort that swaps when the left size is smaller, so the largest comes first.
        // Example: sizes [2, 5, 3] become [5, 2, 3] and then [5, 3, 2] in the first pass; the
        // second pass changes nothing.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 0; j < list.size() - 1 - i; j++) {
                if (list.get(j).getFileSizeAsFloat() < list.get(j + 1).getFileSizeAsFloat()) {
                    Collections.swap(list, j, j + 1);
                }
            }
        }
        // Code 6 reverses the descending order so the smallest comes first, turning [5, 3, 2] into
        // [2, 3, 5]; code 5 keeps the largest first.
        if (sort_type == 6) {
            Collections.reverse(list);
        }
        return list;
    }

    /**
     * Returns a new list ordered by title, ignoring case; the input list keeps its order.
     */
    private ArrayList<VideoItem> sortVideoAZ(ArrayList<VideoItem> videoItems) {

        ArrayList<VideoItem> list = new ArrayList<>();
        ArrayList<String> videoName = new ArrayList<>();
        for (int i = 0; i < videoItems.size(); i++) {
            videoName.add(videoItems.get(i).getVideoTitle());
        }

        // Collections.sort is stable, so titles that differ only in case stay in their input
        // order: [b, A, a] becomes [A, a, b].
        Collections.sort(videoName, String::compareToIgnoreCase);

        // Marks items already placed so that items sharing a title each appear once. Two items
        // titled x fill the two slots for x in turn, rather than the first item appearing twice.
        boolean[] added = new boolean[videoItems.size()];
        for (int k = 0; k < videoName.size(); k++) {
            String title = videoName.get(k);
            for (int j = 0; j < videoItems.size(); j++) {

                // Exact equality is enough here, because every sorted title was taken from one of
                // these items.
                if (!added[j] && title.equals(videoItems.get(j).getVideoTitle())) {
                    added[j] = true;
                    list.add(videoItems.get(j));
                    break;
                }

            }
        }


        return list;
    }

    private ArrayList<VideoItem> sortVideoZA(ArrayList<VideoItem> videoItems) {

        // Reversing the A–Z list also reverses the order of items with equal titles.
        ArrayList<VideoItem> list = sortVideoAZ(videoItems);
        Collections.reverse(list);

        return list;
    }

    /**
     * Single reload entry used at creation, on resume, by the empty-state callback and after a
     * deletion.
     */
    public void loadEveryThing() {
        loadFavorites();
    }

    @Override
    public void onClick(boolean isRefresh) {
        // The refresh flag is ignored; every call reloads.
        loadEveryThing();
    }

    private void loadFavorites() {
        // Only the MainActivity branch reads stored favorites. A SearchActivity host, or any other
        // host, loads nothing.
        if (getActivity() instanceof MainActivity) {
            VideoLoader videoLoader = new VideoLoader(activity);
            videoLoader.loadDeviceVideos(new VideoLoadListener() {
                @Override
                public void onVideoLoaded(ArrayList<VideoItem> allVideoItems) {
                    // Stores the fresh scan in GlobalVar before the favorites are read.
                    GlobalVar.getInstance().allVideoItems = allVideoItems;
                    if (SharedPreference.getFavorites(getActivity()) != null) {
                        if (SharedPreference.getFavorites(getActivity()).size() != 0) {
                            binding.noDataLout.setVisibility(View.GONE);
                            binding.favoriteRv.setVisibility(View.VISIBLE);

                            if (videoItem != null) {
                                for (int i = 0; i < SharedPreference.getFavorites(getActivity()).size(); i++) {
                                    if (SharedPreference.getFavorites(getActivity()).get(i).getVideoTitle().equalsIgnoreCase(videoItem.getVideoTitle())) {
                                        SharedPreference.removeFavorite(activity, i);
                                        // Steps back after a removal so the entry that moved into
                                        // slot i is also checked. The favorites are read from
                                        // storage again on each test.
                                        i--;
                                    }
                                }
                            }
                            // Clears and refills the existing list object rather than creating a
                            // new one.
                            videoItems.clear();

                            videoItems.addAll(SharedPreference.getFavorites(getActivity()));


                            // Codes 3 and 4 give A–Z and Z–A by title, and codes 5 and 6 order by
                            // size. Any other code keeps the stored favorite order.
                            if (sortBy == 3) {
                                if (videoItems != null && videoItems.size() > 0) {
                                    videoItems = sortVideoAZ(videoItems);
                                }
                            } else if (sortBy == 4) {
                                if (videoItems != null && videoItems.size() > 0) {
                                    videoItems = sortVideoZA(videoItems);
                                }
                            } else if (sortBy == 5 || sortBy == 6) {
                                if (videoItems != null && videoItems.size() > 0) {
                                    // sortVideosBySize works on the field itself, so this
                                    // assignment keeps the same object.
                                    videoItems = sortVideosBySize(sortBy);
                                }
                            }
                            favoriteAdapter.updateData(videoItems);
                        } else {
                            // An empty favorites list shows the empty-state layout in place of the
                            // list.
                            binding.noDataLout.setVisibility(View.VISIBLE);
                            binding.favoriteRv.setVisibility(View.GONE);
                        }
                    } else {
                        binding.noDataLout.setVisibility(View.VISIBLE);
                        binding.favoriteRv.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailed(Exception e) {

                }
            });
        } else if (getActivity() instanceof FolderDetailActivity) {
            // Inside a folder screen, the list is that folder's videos from GlobalVar, which
            // FolderListFragment sets before opening the screen. These are not filtered to
            // favorites.
            videoItems = GlobalVar.getInstance().folderItem.getVideoItems();
            favoriteAdapter.updateData(videoItems);
        } else if (getActivity() instanceof SearchActivity) {

        }
    }

    @Override
    public void reloadFragment(int LayoutSafId) {
        doLayoutChange(LayoutSafId);
    }

    @Override
    public void onDeleteClick(VideoItem item) {
        deletePopup(item);
    }

    private void deletePopup(VideoItem items) {

        // The dialog is kept in a field so the button listeners can dismiss it.
        alertDialog = new Dialog(activity);
        alertDialog.setContentView(R.layout.dialog_delete);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        TextView titleText, lblYes, lblNo;
        titleText = alertDialog.findViewById(R.id.lblMsg);
        lblYes = alertDialog.findViewById(R.id.lblYes);
        lblNo = alertDialog.findViewById(R.id.lblNo);
        titleText.setText("Are you sure want to delete " + items.getVideoTitle() + " ?");
        lblYes.setOnClickListener(view -> {
            // Nothing is removed unless the file exists and is actually deleted; in every case the
            // dialog closes.
            File file = new File(items.getPath());

            if (file.exists()) {
                if (file.delete()) {
                    if (SharedPreference.getFavorites(getActivity()) != null) {
                        // Favorites are matched by path, ignoring case. The index steps back after
                        // each removal so that consecutive matches are all removed.
                        for (int i = 0; i < SharedPreference.getFavorites(getActivity()).size(); i++) {
                            if (SharedPreference.getFavorites(getActivity()).get(i).getPath().equalsIgnoreCase(items.getPath())) {
                                SharedPreference.removeFavorite(getActivity(), i);
                                i--;
                            }
                        }
                    }
                    // Walks backwards so that a removal does not shift the items still to be
                    // checked.
                    for (int i = videoItems.size() - 1; i >= 0; i--) {
                        if (videoItems.get(i).getPath().equalsIgnoreCase(items.getPath())) {
                            videoItems.remove(i);
                        }
                    }
                    loadEveryThing();
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).updateListAfterDelete(videoItems);
                    }
                }
            }
            alertDialog.dismiss();
        });

        lblNo.setOnClickListener(view -> alertDialog.dismiss());

        alertDialog.show();
    }

    private void doLayoutChange(int type) {
        // Only main and folder screens change layout. Types 1 and 2 build the same layout, and any
        // type rebinds the data afterwards.
        if (getActivity() instanceof MainActivity || getActivity() instanceof FolderDetailActivity) {
            if (type == 2) {
                // Uses the general video grid preference, not the favorites one read by
                // setLayoutManager, and builds wrap-content layout managers.
                if (KxApp.accountProvider.getVideoInGrid()) {
                    GridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(activity, 2);
                    if (AdConstant.GRID_VIEW_PER_TWO_ITEM_AD != 0) {
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                if (position % AdConstant.GRID_VIEW_PER_TWO_ITEM_AD == 0) return 2;
                                return 1;
                            }
                        });
                    }
                    binding.favoriteRv.setLayoutManager(gridLayoutManager);
                } else {
                    binding.favoriteRv.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                }
            } else if (type == 1) {
                if (KxApp.accountProvider.getVideoInGrid()) {
                    GridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(activity, 2);
                    if (AdConstant.GRID_VIEW_PER_TWO_ITEM_AD != 0) {
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                if (position % AdConstant.GRID_VIEW_PER_TWO_ITEM_AD == 0) return 2;
                                return 1;
                            }
                        });
                    }
                    binding.favoriteRv.setLayoutManager(gridLayoutManager);
                } else {
                    binding.favoriteRv.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                }
            }
            favoriteAdapter.updateData(videoItems);
        }
    }
}
