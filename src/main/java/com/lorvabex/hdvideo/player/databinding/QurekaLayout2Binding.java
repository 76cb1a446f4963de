/*
 * Gives typed references to the two images and two titles of qureka_layout2, a block that other
 * layouts include; an including binding finds the block's root by its own id and calls bind on it,
 * as SliderMenuBinding does. bind checks gifImageView, gifImageView2, text_title and text_title2
 * in that order and either returns a binding holding all four or throws a NullPointerException
 * naming the first one missing.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

/**
 * Typed references to the views of R.layout.qureka_layout2. It is included by several screens,
 * which reach these views through their own binding.
 */
public final class QurekaLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The views found under gifImageView and gifImageView2 must be ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView gifImageView2;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  /**
   * Called only from bind, after all four lookups have found a view.
   */
  private QurekaLayout2Binding(@NonNull LinearLayout rootView, @NonNull ImageView gifImageView,
      @NonNull ImageView gifImageView2, @NonNull TextView textTitle, @NonNull TextView textTitle2) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.gifImageView2 = gifImageView2;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QurekaLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QurekaLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.qureka_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QurekaLayout2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Searched only below rootView, so rootView itself is never matched even if it carried this
      // id.
      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.gifImageView2;
      ImageView gifImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView2 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, but only after
      // every lookup has passed.
      return new QurekaLayout2Binding((LinearLayout) rootView, gifImageView, gifImageView2,
          textTitle, textTitle2);
    }
    // When this block is included by another layout, the id reported here is the inner missing
    // view's, and the exception passes up through the including binding's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
