/*
 * Shows status media as cards that pair a Glide thumbnail, loaded from the model's path, with a
 * download button. Clicks on that button are forwarded to an optional WhatsappClickListener as the
 * item's position. The listener is supplied later through setWhatsappClickListener, and clicks are
 * ignored until it is set.
 */
package com.lorvabex.hdvideo.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvabex.hdvideo.player.InterfaceClass.WhatsappClickListener;
import com.lorvabex.hdvideo.player.databinding.AdapterStoryDownloaderBinding;
import com.lorvabex.hdvideo.player.model.WhatsappStatusModel;

import java.util.ArrayList;
import java.util.List;

public class WhatsappStatusAdapter extends RecyclerView.Adapter<WhatsappStatusAdapter.ViewHolder> {
    Context context;
    List<WhatsappStatusModel> models;
    WhatsappClickListener clickListener;

    public WhatsappStatusAdapter(Context context, ArrayList<WhatsappStatusModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WhatsappStatusModel model = models.get(position);

        // The play badge appears only when the Uri string ends in ".mp4". The match is
        // case-sensitive, so ".MP4" gets no badge.
        if (model.getUri().toString().endsWith(".mp4")) {
            holder.binding.ivPlay.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivPlay.setVisibility(View.GONE);
        }
        Glide.with(context).load(model.getPath()).into(holder.binding.ivImage);
        // The listener receives the position captured at bind time, not one looked up when the
        // click happens.
        holder.binding.tvDownload.setOnClickListener(view -> {
            onDownloadClick(position, view);
        });
    }

    /**
     * An exception thrown by the listener is printed and not propagated, so it does not reach the
     * click dispatch.
     */
    private void onDownloadClick(int position, View view) {
        try {
            if (clickListener != null)
                clickListener.onClick(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterStoryDownloaderBinding binding = AdapterStoryDownloaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AdapterStoryDownloaderBinding binding;

        public ViewHolder(AdapterStoryDownloaderBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public void setWhatsappClickListener(WhatsappClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
