/*
 * Shows image thumbnails for a list of files, loaded with Glide. A tap opens
 * PreviewImageVideoActivity with the whole list, the tapped index and the share-option flag. Paths
 * that File has reduced to "content:/" get their double slash back before loading, so content URIs
 * resolve.
 */
package com.lorvabex.hdvideo.player.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvabex.hdvideo.player.activity.PreviewImageVideoActivity;
import com.lorvabex.hdvideo.player.databinding.AdapterSaveImageBinding;

import java.io.File;
import java.util.ArrayList;

public class SaveImageAdapter extends RecyclerView.Adapter<SaveImageAdapter.MyViewHolder> {
    Context context;
    ArrayList<File> files;
    boolean hiddenShareOption;

    public SaveImageAdapter(Context context, ArrayList<File> files, boolean hiddenShareOption) {
        this.files = new ArrayList<>();
        this.context = context;
        this.files = files;
        this.hiddenShareOption = hiddenShareOption;
    }

    /**
     * The whole list goes as one Serializable extra under "list", and the tapped index under
     * "position".
     */
    public void openPreviewScreen(int selectedPreviewIndex) {
        Intent intent = new Intent(context, PreviewImageVideoActivity.class);
        intent.putExtra("list", files);
        intent.putExtra("position", selectedPreviewIndex);
        intent.putExtra("isHiddenShareOption", hiddenShareOption);
        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String videopath = files.get(position).getPath();
        if (videopath.substring(0, 9).equals("content:/")) {
            videopath = videopath.replace("content:/", "content://");

        }
        Glide.with(context).load(videopath).into(holder.binding.ivVideoImage);

        // The click keeps the position from bind time, which the SuppressLint on the parameter
        // allows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPreviewScreen(position);
            }
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterSaveImageBinding binding = AdapterSaveImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SaveImageAdapter.MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterSaveImageBinding binding;

        public MyViewHolder(AdapterSaveImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
