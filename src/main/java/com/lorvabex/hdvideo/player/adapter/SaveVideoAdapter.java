package com.lorvabex.hdvideo.player.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvabex.hdvideo.player.activity.VideoPlayActivity;
import com.lorvabex.hdvideo.player.databinding.AdapterSaveVideoImageListBinding;

import java.io.File;
import java.util.ArrayList;

public class SaveVideoAdapter extends RecyclerView.Adapter<SaveVideoAdapter.MyViewHolder> {
    Context context;
    ArrayList<File> files;
    boolean hiddenShareOption;

    public SaveVideoAdapter(Context context, ArrayList<File> files, boolean hiddenShareOption) {
        this.files = new ArrayList<>();
        this.context = context;
        this.files = files;
        this.hiddenShareOption = hiddenShareOption;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The file is kept as a local variable so the click listener below can capture it.
        File file = files.get(position);

        String videopath = file.getPath();
        if (videopath.substring(0, 9).equals("content:/")) {
            videopath = videopath.replace("content:/", "content://");
        }
        Glide.with(context).load(videopath).into(holder.binding.ivVideoImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures the File rather than the position. The player receives the repaired
                // content URI, or the file's path.
                context.startActivity(new Intent(context, VideoPlayActivity.class).putExtra("path", file.getPath().replace("content:/", "content://")).putExtra("isHiddenShareOption", hiddenShareOption));
            }
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterSaveVideoImageListBinding binding = AdapterSaveVideoImageListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterSaveVideoImageListBinding binding;

        public MyViewHolder(AdapterSaveVideoImageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
