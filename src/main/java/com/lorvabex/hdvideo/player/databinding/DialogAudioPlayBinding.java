/*
 * Binds the dialog_audio_play layout: a LinearLayout root with ivClose and ivPlay images, a
 * seekbar, and an included native_small_ad_layout section bound through NativeSmallBinding. bind
 * finds each view by ID in order and wraps the included view in its own binding. It then returns
 * one object that gives access to all of them, or throws naming the first missing ID.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class DialogAudioPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  /**
   * A nested binding rather than a raw view; its own fields reach the views inside the included
   * section.
   */
  @NonNull
  public final NativeSmallBinding nativeSmallAdLayout;

  @NonNull
  public final SeekBar seekbar;

  private DialogAudioPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPlay, @NonNull NativeSmallBinding nativeSmallAdLayout,
      @NonNull SeekBar seekbar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.native_small_ad_layout;
      // Found as a plain View because only its presence is checked here; its children are resolved
      // by NativeSmallBinding.bind on the next step.
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      // Runs before the seekbar lookup, so anything this call throws surfaces ahead of a
      // missing-seekbar report.
      NativeSmallBinding binding_nativeSmallAdLayout = NativeSmallBinding.bind(nativeSmallAdLayout);

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      return new DialogAudioPlayBinding((LinearLayout) rootView, ivClose, ivPlay,
          binding_nativeSmallAdLayout, seekbar);
    }
    // id holds whichever of ivClose, ivPlay, native_small_ad_layout or seekbar was looked up last,
    // which after a break is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
