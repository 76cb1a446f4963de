/*
 * Binds the adapter_save_video_image_list layout: a CardView root that contains the required
 * ImageView ivVideoImage. Callers can inflate a fresh row through either inflate overload or wrap
 * an existing view with bind, and both paths end in the same lookup and check.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class AdapterSaveVideoImageListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivVideoImage;

  private AdapterSaveVideoImageListBinding(@NonNull CardView rootView,
      @NonNull ImageView ivVideoImage) {
    this.rootView = rootView;
    this.ivVideoImage = ivVideoImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSaveVideoImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSaveVideoImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; when attachToParent is true it is added afterwards with
    // addView, so a null parent is acceptable only with attachToParent false.
    View root = inflater.inflate(R.layout.adapter_save_video_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSaveVideoImageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivVideoImage;
      // The lookup searches below rootView; a null result jumps past the constructor call to the
      // exception.
      ImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImage == null) {
        break missingId;
      }

      // The cast requires a CardView root; a root of another type throws ClassCastException
      // instead of the NullPointerException used for missing children.
      return new AdapterSaveVideoImageListBinding((CardView) rootView, ivVideoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
