/*
 * Shows user trays as rows holding a full name and a profile picture loaded with Glide.
 * selectedPosition, Listener and items are package-private so that UserListAdClickCallback can set
 * the selection and report it after the click ad finishes. The row whose position equals
 * selectedPosition hides its rlBgView, and every other row shows it.
 */
package com.lorvabex.hdvideo.player.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvabex.hdvideo.player.InterfaceClass.UserListInterface;
import com.lorvabex.hdvideo.player.databinding.AdapterStoryListBinding;
import com.lorvabex.hdvideo.player.model.Model_Tray;

import java.util.ArrayList;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.ViewHolder> {
    Activity activity;
    /**
     * -1 matches no row, so until a tap completes, every row shows its background view.
     */
    int selectedPosition = -1;
    UserListInterface Listener;
    ArrayList<Model_Tray> items;

    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterStoryListBinding binding;

        public ViewHolder(AdapterStoryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public UserListAdapter(Activity activity, ArrayList<Model_Tray> items, UserListInterface listener) {
        this.activity = activity;
        this.items = items;
        this.Listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.binding.userName.setText(items.get(position).getUser().getFull_name());
        // thumbnail(0.2f) makes Glide first show a copy at 20% of the full size while the full
        // image loads.
        Glide.with(this.activity).load(items.get(position).getUser().getProfile_pic_url()).thumbnail(0.2f).into(holder.binding.userImage);
        if (this.selectedPosition == position) {
            holder.binding.rlBgView.setVisibility(View.GONE);
        } else {
            holder.binding.rlBgView.setVisibility(View.VISIBLE);
        }
        // Each bind creates a listener holding this position, so a tap reports the row's position
        // as of its last bind.
        holder.itemView.setOnClickListener(new UserListItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        AdapterStoryListBinding binding
                = AdapterStoryListBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup,
                false);
        return new ViewHolder(binding);
    }
}
