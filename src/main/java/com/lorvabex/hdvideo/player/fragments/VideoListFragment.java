/*
 * Lists device videos, or the videos of one folder, in a grid or a list, and drives playback,
 * sharing and deletion for them. The host activity decides the source: under MainActivity a
 * VideoLoader scans the device and the result is sorted by the saved sort code, and under
 * FolderDetailActivity the folder item kept in GlobalVar supplies the videos. The list lives in a
 * static field that GlobalVar's playlist and folder entries are pointed at, so taps, the host's
 * multi-select actions and delete all act on that one list. The list is loaded when the view is
 * built and again on each resume.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.allara.lorvabex.utils.AdConstant;
import com.lorvabex.hdvideo.player.CustomView.WrapContentGridLayoutManager;
import com.lorvabex.hdvideo.player.CustomView.WrapContentLinearLayoutManager;
import com.lorvabex.hdvideo.player.InterfaceClass.DeleteClickListener;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.activity.BaseActivity;
import com.lorvabex.hdvideo.player.activity.FolderDetailActivity;
import com.lorvabex.hdvideo.player.activity.MainActivity;
import com.lorvabex.hdvideo.player.activity.PlayVideoActivity;
import com.lorvabex.hdvideo.player.activity.SearchActivity;
import com.lorvabex.hdvideo.player.adapter.AllVideoAdapter;
import com.lorvabex.hdvideo.player.databinding.FragmentVideoListBinding;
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

public class VideoListFragment extends MyFragment implements DeleteClickListener {
    /**
     * Static, so it is shared by every instance and outlives the view; several GlobalVar fields
     * are assigned this same list object.
     */
    public static ArrayList<VideoItem> videoItems = new ArrayList<>();
    FragmentVideoListBinding binding;
    AllVideoAdapter allVideoAdapter;
    VideoLoader videoLoader;
    Activity activity;
    int sortBy;

    /**
     * Returns zero before onCreateView has built the adapter, so the host can ask at any time.
     */
    @Override
    public int getTotalSelected() {
        if (allVideoAdapter == null) {
            return 0;
        }
        return allVideoAdapter.getTotalVideoSelected();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentVideoListBinding.inflate(inflater, container, false);
        // activity must be set before setLayoutManager, whose grid manager is built from it;
        // sortBy is read only here, so a changed sort setting takes effect only when the view is
        // built again.
        activity = getActivity();
        sortBy = KxApp.accountProvider.getSortBy();
        setLayoutManager(getCurrentOrientation());
        allVideoAdapter = new AllVideoAdapter(getActivity(), video -> {
            Passactivity(video);
        });
        allVideoAdapter.setDeleteClickListener(this);
        binding.recyclerView.setAdapter(allVideoAdapter);
        loadEveryThing();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Together with the load in onCreateView, the list is loaded on first display and again
        // after returning from any other screen.
        super.onResume();
        loadEveryThing();
    }

    @Override
    public void playItemSelected() {
        // Plays the multi-selected videos as the playlist, starting from the first; seekPosition
        // is left as it is, unlike a single tap, which resets it to 0.
        ArrayList<VideoItem> videoItems1 = allVideoAdapter.getVideoItemsSelected();
        if (videoItems1.isEmpty() || getActivity() == null) return;

        GlobalVar.getInstance().videoItemsPlaylist = videoItems1;
        GlobalVar.getInstance().playingVideo = videoItems1.get(0);

        // Outside popup mode the service, when one exists, starts playing before the player screen
        // opens, and its player view is released after the screen is started.
        if (!GlobalVar.getInstance().isPlayingAsPopup()) {
            if (GlobalVar.getInstance().videoService != null) {
                GlobalVar.getInstance().videoService.playVideo(GlobalVar.getInstance().seekPosition, false);
            }
            Intent in = new Intent(getActivity(), PlayVideoActivity.class);
            getActivity().startActivity(in);
            if (GlobalVar.getInstance().videoService != null) {
                GlobalVar.getInstance().videoService.releasePlayerView();
            }
        } else {
            ((BaseActivity) getActivity()).showFloatingView(getActivity(), true);
        }

    }

    @Override
    public void releaseUI() {
        // Clears the selection flags on the shared list itself, then pushes that list to the
        // adapter; the adapter must already exist.
        for (VideoItem item : videoItems) {
            item.setSelected(false);
        }
        allVideoAdapter.updateData(videoItems);
    }

    @Override
    public void shareSelected() {
        // Does nothing before the view is built or once the fragment is detached from an activity.
        if (allVideoAdapter == null || getActivity() == null) {
            return;
        }
        ArrayList<VideoItem> videoItems1 = allVideoAdapter.getVideoItemsSelected();
        kxUtils.shareMultiVideo(getActivity(), videoItems1);

    }

    @Override
    public void updateVideoList(ArrayList<VideoItem> videoItems1) {
        if (videoItems1 == null){
            return;
        }
        videoItems = videoItems1;
        GlobalVar.getInstance().folderItem.setVideoItems(videoItems);
        GlobalVar.getInstance().isNeedRefreshFolder = true;
    }

    private void Passactivity(VideoItem video) {
        // The whole current list becomes the playlist and the position resets to 0 even when the
        // player is missing or multi-select is on, and in those cases nothing is opened.
        GlobalVar.getInstance().videoItemsPlaylist = videoItems;
        GlobalVar.getInstance().playingVideo = video;
        GlobalVar.getInstance().seekPosition = 0;
        if (GlobalVar.getInstance().getPlayer() == null) {
            return;
        }
        if (!GlobalVar.getInstance().isMutilSelectEnalble) {
            if (!GlobalVar.getInstance().isPlayingAsPopup()) {
                GlobalVar.getInstance().videoService.playVideo(GlobalVar.getInstance().seekPosition, false);
                Intent in = new Intent(activity, PlayVideoActivity.class);
                startActivity(in);
                if (GlobalVar.getInstance().videoService != null) {
                    GlobalVar.getInstance().videoService.releasePlayerView();
                }
            } else {
                ((BaseActivity) activity).showFloatingView(activity, true);
            }
        }
    }

    private int getCurrentOrientation() {
        return getResources().getConfiguration().orientation;
    }

    @Override
    public void reloadFragment(int value) {
        doLayoutChange(value);
    }


    private void doLayoutChange(int value) {
        // Grid mode uses two columns; a non-zero GRID_VIEW_PER_TWO_ITEM_AD makes every position
        // divisible by it span both columns, e.g. with 4, positions 0, 4 and 8 take a full row and
        // the rest take one column.
        if (KxApp.accountProvider.getVideoInGrid()) {
            GridLayoutManager manager = new WrapContentGridLayoutManager(activity, 2);
            // The zero check also keeps the modulo below from dividing by zero.
            if (AdConstant.GRID_VIEW_PER_TWO_ITEM_AD == 0) {/**  KHÔNG HIỂN THỊ QUẢNG CÁO**/
            } else {
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position % AdConstant.GRID_VIEW_PER_TWO_ITEM_AD == 0) {
                            return 2;
                        } else {
                            return 1;/**   Item bình thường chiếm 1 span   **/
                        }
                    }
                });
            }
            binding.recyclerView.setLayoutManager(manager);
            } else {
                binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), 1, false));
            }
            allVideoAdapter.updateData(videoItems);
    }

    @Override
    public void deleteSelected() {
        allVideoAdapter.deleteListVideoSelected();
    }


    public void loadEveryThing() {
        loadVideos();
    }

    private void loadVideos() {
        // Only MainActivity scans the device; FolderDetailActivity reuses the folder kept in
        // GlobalVar, and under SearchActivity or any other host the adapter keeps what it has.
        if (getActivity() instanceof MainActivity) {
            videoLoader = new VideoLoader(getActivity());
            videoLoader.loadDeviceVideos(new VideoLoadListener() {
                @Override
                public void onVideoLoaded(ArrayList<VideoItem> videoItemss) {
                    videoItems = videoItemss;
                    // allVideoItems keeps the loader's order for the name sorts, which build new
                    // lists, but the size sort reorders this same list in place, so allVideoItems
                    // ends up sorted too.
                    GlobalVar.getInstance().allVideoItems = videoItems;
                    // Sort codes: 3 title A-Z, 4 title Z-A, 5 size from large to small, 6 from
                    // small to large; any other code keeps the loader's order.
                    if (sortBy == 3) {
                        if(videoItems != null && videoItems.size() > 0){
                            videoItems = sortVideoAZ(videoItems);
                        }
                    } else if (sortBy == 4) {
                        if(videoItems != null && videoItems.size() > 0){
                            videoItems = sortVideoZA(videoItems);
                        }
                    }
                    else if( sortBy == 5 || sortBy == 6){
                        if(videoItems != null && videoItems.size() > 0) {
                            videoItems = sortVideosBySize(sortBy);
                        }
                    }
                    allVideoAdapter.updateData(videoItems);
                }

                @Override
                public void onFailed(Exception e) {
                    // On failure the adapter keeps its previous list.
                    e.printStackTrace();
                }
            });
        } else if (getActivity() instanceof FolderDetailActivity) {
            videoItems = GlobalVar.getInstance().folderItem.getVideoItems();
            allVideoAdapter.updateData(videoItems);
        } else if (getActivity() instanceof SearchActivity) {

        }
    }

    /**
     * The orientation argument is not read, and under any host other than MainActivity or
     * FolderDetailActivity no layout manager is set here.
     */
    private void setLayoutManager(int orientation) {
        if (getActivity() instanceof MainActivity || getActivity() instanceof FolderDetailActivity) {
            if (KxApp.accountProvider.getVideoInGrid()) {
                GridLayoutManager manager = new WrapContentGridLayoutManager(activity, 2);
                if(AdConstant.GRID_VIEW_PER_TWO_ITEM_AD == 0){/**  KHÔNG HIỂN THỊ QUẢNG CÁO**/
                }else{
                    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (position % AdConstant.GRID_VIEW_PER_TWO_ITEM_AD == 0) {
                                return 2;
                            } else {
                                return 1;/**   Item bình thường chiếm 1 span   **/
                            }
                        }
                    });
                }
                binding.recyclerView.setLayoutManager(manager);
                } else {
                    binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), 1, false));

                }
            }
    }


    @Override
    public void onDeleteClick(VideoItem videoItemsss) {
        // A per-item delete from the adapter asks for confirmation first.
        deletePopup(videoItemsss);
    }

    void deletePopup(VideoItem videoItem) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView yes = dialog.findViewById(R.id.lblYes);
        TextView no = dialog.findViewById(R.id.lblNo);
        // Only a file that exists and is actually deleted triggers the favorites cleanup, the
        // reload and the host update; in every case the dialog closes.
        yes.setOnClickListener(v2 -> {
            File fdelete = new File(videoItem.getPath());
                if (fdelete.exists()) {
                    if (fdelete.delete()) {
                        if(SharedPreference.getFavorites(getActivity()) != null){
                            // The favorites are read again on each pass; after a removal, i--
                            // makes the next pass test index i again, where the following entry
                            // lands once the removal shows in that read. Paths are compared
                            // ignoring case.
                            for (int i = 0; i < SharedPreference.getFavorites(getActivity()).size(); i++) {
                                if (SharedPreference.getFavorites(getActivity()).get(i).getPath().equalsIgnoreCase(videoItem.getPath())) {
                                    SharedPreference.removeFavorite(getActivity(), i);
                                    i--;
                                }
                            }
                        }
                        loadEveryThing();
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).updateListAfterDelete(videoItems);
                        }
                    }
                }
            dialog.dismiss();
        });
        no.setOnClickListener(v13 -> dialog.dismiss());
    }


    /**
     * Bubble-sorts the shared list in place, largest size first, by swapping neighbours where the
     * left one is smaller, then reverses it for code 6; e.g. sizes 1, 3, 2 become 3, 2, 1, or 1,
     * 2, 3 for code 6. Because it works on the field's own list, the list returned is that same
     * object.
     */
    private ArrayList<VideoItem> sortVideosBySize(int orderBy) throws NumberFormatException {
        ArrayList<VideoItem> videoItems1 = videoItems;

        for (int i = 0; i < videoItems1.size() - 1; i++) {
            for (int j = 0; j < videoItems1.size() - 1 - i; j++) {
                if (videoItems1.get(j).getFileSizeAsFloat() <videoItems1.get(j + 1).getFileSizeAsFloat()) {
                    Collections.swap(videoItems1, j, j+1);
                }
            }
        }
        if (orderBy == 6) {

            Collections.reverse(videoItems1);
        }
        return videoItems1;
    }


    /**
     * Sorts titles ignoring case, then rebuilds the list by exact title match, each video once;
     * e.g. "b", "A" gives "A", "b".
     */
    private ArrayList<VideoItem> sortVideoAZ(ArrayList<VideoItem> videoItems) {
        ArrayList<VideoItem> videoItemList = new ArrayList<>();
        ArrayList<String> fileNameList = new ArrayList<>();
        for (int i = 0; i < videoItems.size(); i++) {
            fileNameList.add(videoItems.get(i).getVideoTitle());
        }
        // A case-insensitive compare puts "apple" before "Banana", where a plain compare would put
        // every capital first.
        Collections.sort(fileNameList, String::compareToIgnoreCase);
        for (int i = 0; i < fileNameList.size(); i++) {
            String songTitle = fileNameList.get(i);
            for (int j = 0; j < videoItems.size(); j++) {
                // Each sorted title is matched against every video; the contains check stops a
                // repeated title from adding the same videos again, e.g. two videos titled "x"
                // give "x" twice in the names, and only the first pass adds them.
                if (songTitle.equals(videoItems.get(j).getVideoTitle()) && !videoItemList.contains(videoItems.get(j))) {
                    videoItemList.add(videoItems.get(j));
                }
            }
        }
        return videoItemList;
    }

    /**
     * Reverses the A-Z result, so videos that share a title also come out in reverse of their
     * original order.
     */
    private ArrayList<VideoItem> sortVideoZA(ArrayList<VideoItem> videoItems) {
        ArrayList<VideoItem> videoItemList = sortVideoAZ(videoItems);
        Collections.reverse(videoItemList);
        return videoItemList;
    }
}
