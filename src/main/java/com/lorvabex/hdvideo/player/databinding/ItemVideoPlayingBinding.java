/*
 * Binds one item_video_playing row to typed fields: a MaterialIconView button, a thumbnail image,
 * a left-hand container, and text views for the video's duration, path and title. inflate creates
 * the row and hands its root to bind, which requires all six children. The first one it cannot
 * find ends the search with a NullPointerException naming that id.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public final class ItemVideoPlayingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MaterialIconView from net.steamcrafted.materialiconlib, so the lookup for
   * btn_remove_to_playingList must find a view of that class.
   */
  @NonNull
  public final MaterialIconView btnRemoveToPlayingList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final TextView txtVideoDuration;

  @NonNull
  public final TextView txtVideoPath;

  @NonNull
  public final TextView txtVideoTitle;

  private ItemVideoPlayingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialIconView btnRemoveToPlayingList, @NonNull ImageView imageView,
      @NonNull RelativeLayout layoutLeft, @NonNull TextView txtVideoDuration,
      @NonNull TextView txtVideoPath, @NonNull TextView txtVideoTitle) {
    this.rootView = rootView;
    this.btnRemoveToPlayingList = btnRemoveToPlayingList;
    this.imageView = imageView;
    this.layoutLeft = layoutLeft;
    this.txtVideoDuration = txtVideoDuration;
    this.txtVideoPath = txtVideoPath;
    this.txtVideoTitle = txtVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached; it is added to parent only if attachToParent is true, and
    // bind always receives the row root.
    View root = inflater.inflate(R.layout.item_video_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlayingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up first; if it is absent, id still holds its value when the break
      // reaches the throw.
      id = R.id.btn_remove_to_playingList;
      MaterialIconView btnRemoveToPlayingList = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveToPlayingList == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_left;
      RelativeLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.txtVideoDuration;
      TextView txtVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDuration == null) {
        break missingId;
      }

      id = R.id.txtVideoPath;
      TextView txtVideoPath = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoPath == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      TextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type throws ClassCastException here.
      return new ItemVideoPlayingBinding((RelativeLayout) rootView, btnRemoveToPlayingList,
          imageView, layoutLeft, txtVideoDuration, txtVideoPath, txtVideoTitle);
    }
    // Reached only through a break; the missing id's resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
