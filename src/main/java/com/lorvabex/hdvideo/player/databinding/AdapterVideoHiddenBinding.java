/*
 * Binds the adapter_video_hidden layout: a CardView root containing another CardView, cvCheck, and
 * an ImageView, ivVideoImage. The inflate overloads build the tree and call bind. bind checks
 * cvCheck first and then ivVideoImage. It returns the binding only when both are found and
 * otherwise throws a NullPointerException naming the missing ID.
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

public final class AdapterVideoHiddenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Although it has the same type as the root, this view is found by ID under the root rather than
   * taken from it, and it must be present for bind to succeed.
   */
  @NonNull
  public final CardView cvCheck;

  @NonNull
  public final ImageView ivVideoImage;

  private AdapterVideoHiddenBinding(@NonNull CardView rootView, @NonNull CardView cvCheck,
      @NonNull ImageView ivVideoImage) {
    this.rootView = rootView;
    this.cvCheck = cvCheck;
    this.ivVideoImage = ivVideoImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_video_hidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoHiddenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cvCheck is searched first, so when both children are absent the exception names
      // R.id.cvCheck and ivVideoImage is not searched.
      id = R.id.cvCheck;
      CardView cvCheck = ViewBindings.findChildViewById(rootView, id);
      if (cvCheck == null) {
        break missingId;
      }

      id = R.id.ivVideoImage;
      ImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImage == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other type throws ClassCastException
      // here.
      return new AdapterVideoHiddenBinding((CardView) rootView, cvCheck, ivVideoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
