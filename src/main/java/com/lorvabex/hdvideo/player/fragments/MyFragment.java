/*
 * Base for list pages that gives every hook a do-nothing default and a selection count of zero, so
 * subclasses override only what they handle.
 */
package com.lorvabex.hdvideo.player.fragments;

import com.lorvabex.hdvideo.player.model.VideoItem;

import java.util.ArrayList;

public abstract class MyFragment extends BaseFragment{
    public void playItemSelected(){}

    public void updateVideoList(ArrayList<VideoItem> videoItems){}

    public void shareSelected(){}

    public void deleteSelected(){}

    public void releaseUI(){}

    public void reloadFragment(int position){}

    public int getTotalSelected(){
        return 0;
    }

}
