/*
 * Binds the dialog_video_to_audio layout: inflate builds the tree, and bind resolves three
 * required children, one of which is wrapped in a NativeSmallBinding for the included layout.
 * Lookups run in order, and the first missing id ends bind with a NullPointerException. Otherwise
 * the private constructor stores the results, which callers read through the public final fields
 * and getRoot.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class DialogVideoToAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding rather than a View: bind finds the included layout's top view by
   * native_small_ad_layout and binds it as a whole.
   */
  @NonNull
  public final NativeSmallBinding nativeSmallAdLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCount;

  private DialogVideoToAudioBinding(@NonNull LinearLayout rootView,
      @NonNull NativeSmallBinding nativeSmallAdLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.progressBar = progressBar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoToAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoToAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_to_audio, parent, false);
    // As in the other inflate paths, parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoToAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      // Wrapping happens before progressBar and tvCount are looked up, so the nested binding is
      // built even when a later lookup then fails.
      NativeSmallBinding binding_nativeSmallAdLayout = NativeSmallBinding.bind(nativeSmallAdLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogVideoToAudioBinding((LinearLayout) rootView, binding_nativeSmallAdLayout,
          progressBar, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
