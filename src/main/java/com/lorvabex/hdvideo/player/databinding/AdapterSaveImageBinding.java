/*
 * Binds the adapter_save_image layout, whose root is a CardView with one required ImageView,
 * ivVideoImage. Both inflate overloads create the tree and delegate to bind, which looks the image
 * up, throws when it is missing and otherwise returns the binding whose getRoot is that CardView.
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

public final class AdapterSaveImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivVideoImage;

  private AdapterSaveImageBinding(@NonNull CardView rootView, @NonNull ImageView ivVideoImage) {
    this.rootView = rootView;
    this.ivVideoImage = ivVideoImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_save_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSaveImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivVideoImage;
      ImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; a root of any other type throws
      // ClassCastException here.
      return new AdapterSaveImageBinding((CardView) rootView, ivVideoImage);
    }
    // This is reached only through the break, with id still R.id.ivVideoImage; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
