/*
 * Binds the adapter_folder_inner_list layout, holding its RelativeLayout root and one
 * RoundedImageView. inflate and bind work as in the other bindings. A missing image view ends bind
 * with an exception naming its id.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvabex.hdvideo.player.R;

public final class AdapterFolderInnerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The single child this binding guarantees to be present once bind returns.
   */
  @NonNull
  public final RoundedImageView ivVideoImage;

  private AdapterFolderInnerListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivVideoImage) {
    this.rootView = rootView;
    this.ivVideoImage = ivVideoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFolderInnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFolderInnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is set, the tree is added explicitly, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_folder_inner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFolderInnerListBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block, so a failure throws immediately with the resource
    // name.
    int id = R.id.ivVideoImage;
    RoundedImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
    if (ivVideoImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Casts the root to RelativeLayout, so binding a tree with another root type fails here.
    return new AdapterFolderInnerListBinding((RelativeLayout) rootView, ivVideoImage);
  }
}
