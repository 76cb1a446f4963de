/*
 * Supplies the three pages of a tabbed ViewPager: a video list, a folder list and favorites.
 * getItem builds a new fragment for positions 0 to 2 and falls back to the video list for any
 * other position. getItemPosition reports every page as gone whenever the pager rechecks after
 * notifyDataSetChanged.
 */
package com.lorvabex.hdvideo.player.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvabex.hdvideo.player.fragments.FavoriteFragment;
import com.lorvabex.hdvideo.player.fragments.FolderListFragment;
import com.lorvabex.hdvideo.player.fragments.VideoListFragment;

public class TabViewpagerAdapter extends FragmentPagerAdapter {

    private Context myContext;

    public TabViewpagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        myContext = context;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return new VideoListFragment();
        } else if (position == 1) {
            return new FolderListFragment();
        }else if (position == 2) {
            return new FavoriteFragment();
        }
        else
            return new VideoListFragment();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that each current page is no longer at its old position,
        // so a data change makes it rebuild every page.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // Fixed at 3, matching positions 0 to 2 in getItem.
        return 3;
    }
}
