/*
 * Lays out a RecyclerView as a list, as LinearLayoutManager does, but any layout pass that fails
 * with an index error is given up and logged.
 */
package com.lorvabex.hdvideo.player.CustomView;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The LinearLayoutManager counterpart of WrapContentGridLayoutManager: an inconsistent layout pass
 * is skipped and logged instead of crashing.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is caught; any other exception from the layout pass
            // still propagates to the caller.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapContentLinear", "IndexOutOfBoundsException in RecyclerView", e);
        }
    }
}
