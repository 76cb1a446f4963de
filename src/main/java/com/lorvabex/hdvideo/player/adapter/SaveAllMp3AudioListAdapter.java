/*
 * Lists audio files from a given array, showing each file's name. A tap on a row hands the file's
 * absolute form to the AudioClickListnear. The array's length sets the row count, and rows are
 * read from it at bind time and again at click time.
 */
package com.lorvabex.hdvideo.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvabex.hdvideo.player.InterfaceClass.AudioClickListnear;
import com.lorvabex.hdvideo.player.databinding.AdapterSaveMp3AudioBinding;

import java.io.File;

public class SaveAllMp3AudioListAdapter extends RecyclerView.Adapter<SaveAllMp3AudioListAdapter.MyViewHolder> {
    Context context;
    File[] files;
    AudioClickListnear listener;

    public SaveAllMp3AudioListAdapter(Context context, File[] files, AudioClickListnear listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Concatenating with "" turns the name into a String for setText.
        holder.binding.tvAudioFileName.setText("" + files[position].getName());

        // The lambda keeps the position from bind time and reads the array entry only when
        // clicked.
        holder.itemView.setOnClickListener(view -> onAudioItemClick(position, view));

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterSaveMp3AudioBinding binding = AdapterSaveMp3AudioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SaveAllMp3AudioListAdapter.MyViewHolder(binding);

    }

    private void onAudioItemClick(int position, View view) {
        // The listener receives the absolute form of the file at that position.
        listener.onAudioClick(files[position].getAbsoluteFile());

    }

    @Override
    public int getItemCount() {
        return files.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterSaveMp3AudioBinding binding;

        public MyViewHolder(AdapterSaveMp3AudioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
