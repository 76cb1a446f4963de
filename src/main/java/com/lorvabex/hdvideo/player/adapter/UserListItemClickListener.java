/*
 * Handles a tap on a user row by asking the AdShow singleton to show a main-click ad. It passes a
 * UserListAdClickCallback that keeps this listener, and so the adapter and position, until the ad
 * flow calls back.
 */
package com.lorvabex.hdvideo.player.adapter;

import android.view.View;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.utils.AdUtils;

class UserListItemClickListener implements View.OnClickListener {
    final UserListAdapter adapter;
    final int position;

    UserListItemClickListener(UserListAdapter userListAdapter, int i) {
        this.adapter = userListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        AdShow.getInstance(this.adapter.activity).ShowAd(new UserListAdClickCallback(this), AdUtils.ClickType.MAIN_CLICK);
    }
}
