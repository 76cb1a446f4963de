/*
 * Shows a grid of MediaData thumbnails for VideoHiddenActivity, with a single selection kept in
 * that activity's static fields: position, selected_hide_video_data and video_btn_lay. A tap
 * updates those fields and then rebinds every row, so cvCheck shows only on the row equal to the
 * static position. The static IsLongClick flag is set false whenever the selection is cleared. The
 * button layout is visible only while one item is selected.
 */
package com.lorvabex.hdvideo.player.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvabex.hdvideo.player.activity.VideoHiddenActivity;
import com.lorvabex.hdvideo.player.databinding.AdapterVideoHiddenBinding;
import com.lorvabex.hdvideo.player.model.MediaData;

import java.util.ArrayList;

public class VideoHiddenAdapter extends RecyclerView.Adapter<VideoHiddenAdapter.ViewHolder> {

    Activity activity;

    public static boolean IsLongClick = false;


    LayoutInflater inflater;
    ArrayList<MediaData> videos;

    public VideoHiddenAdapter(Activity activity, ArrayList<MediaData> videos) {
        this.activity = activity;
        this.videos = videos;
        this.inflater = LayoutInflater.from(activity);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterVideoHiddenBinding binding;

        public ViewHolder(AdapterVideoHiddenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Glide.with(activity).
                load(videos.get(position).getPath()).into(holder.binding.ivVideoImage);

        // The check mark comes from the activity's static position and not from the holder, so the
        // state survives holder reuse.
        if (VideoHiddenActivity.position == position) {
            holder.binding.cvCheck.setVisibility(View.VISIBLE);
        } else {
            holder.binding.cvCheck.setVisibility(View.GONE);
        }

        // Single selection: tapping the selected item clears it, tapping another selects only that one
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is stored first and then overwritten with -1 when the tap clears
                // the selection. For example, with row 2 selected, tapping row 2 sets -1, empties
                // the list and hides the buttons. Tapping row 5 instead sets 5, leaves only item 5
                // in the list and shows the buttons.
                VideoHiddenActivity.position = position;
                if (holder.binding.cvCheck.getVisibility() == View.VISIBLE) {
                    VideoHiddenActivity.position = -1;
                    VideoHiddenActivity.selected_hide_video_data.clear();
                    IsLongClick = false;
                    VideoHiddenActivity.video_btn_lay.setVisibility(View.GONE);
                } else {
                    VideoHiddenActivity.selected_hide_video_data.clear();
                    VideoHiddenActivity.selected_hide_video_data.add(videos.get(position));
                    addRemoveSelectionList(position);
                }
                // A full rebind is needed so the previously checked row also redraws without its
                // check.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows the button bar, then hides it and resets IsLongClick if the selection list is empty.
     * After the single add in the click handler the list holds one item, so the bar stays visible.
     * Any exception thrown inside is caught and ignored.
     */
    @SuppressLint("WrongConstant")
    public void addRemoveSelectionList(int position) {
        try {
            VideoHiddenActivity.video_btn_lay.setVisibility(View.VISIBLE);

            if (VideoHiddenActivity.selected_hide_video_data.size() == 0) {
                VideoHiddenAdapter.IsLongClick = false;
                VideoHiddenActivity.video_btn_lay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        AdapterVideoHiddenBinding binding
                = AdapterVideoHiddenBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // videos must not be null, since its size is read directly.
        return videos.size();
    }
}
