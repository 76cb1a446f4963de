/*
 * Runs when the ad library's HandleClick reports that the ad shown for a user-row tap is done. It
 * applies the selection that the click listener captured by setting the adapter's selected
 * position, notifying the adapter's listener and rebinding the list.
 */
package com.lorvabex.hdvideo.player.adapter;

import com.allara.lorvabex.ad.HandleClick.HandleClick;

class UserListAdClickCallback implements HandleClick {

    final UserListItemClickListener clickListener;

    // Runs after the ad flow finishes: marks the item selected and notifies the listener.
    @Override
    public void Show(boolean z) {
        // The flag z is not read, so the selection is applied whatever result the ad reports.
        UserListItemClickListener userListItemClickListener = this.clickListener;
        UserListAdapter adapter = userListItemClickListener.adapter;
        int i = userListItemClickListener.position;
        adapter.selectedPosition = i;
        // Uses the position captured at click time. If items has since shrunk below it, get
        // throws.
        adapter.Listener.userListClick(i, adapter.items.get(i));
        userListItemClickListener.adapter.notifyDataSetChanged();
    }

    UserListAdClickCallback(UserListItemClickListener userListItemClickListener) {
        this.clickListener = userListItemClickListener;
    }
}
