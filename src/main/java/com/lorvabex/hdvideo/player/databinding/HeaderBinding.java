/*
 * Binds the header layout, a RelativeLayout root with a back image, a title, an ad title, a gif
 * image and a toolbar container, to typed fields. inflate creates the view tree and hands its root
 * to bind, which checks each required child in turn and throws NullPointerException naming the
 * first one it cannot find.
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

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RelativeLayout toolbarQurekaAd;

  private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView adTitle,
      @NonNull ImageView backImg, @NonNull ImageView gifImageView, @NonNull TextView lblTitle,
      @NonNull RelativeLayout toolbarQurekaAd) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.backImg = backImg;
    this.gifImageView = gifImageView;
    this.lblTitle = lblTitle;
    this.toolbarQurekaAd = toolbarQurekaAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, so
    // bind always receives the header root itself.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out of this block leaves id set to the missing
    // view's id for the error message.
    missingId: {
      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_qureka_ad;
      RelativeLayout toolbarQurekaAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQurekaAd == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root has another type fails here with
      // ClassCastException.
      return new HeaderBinding((RelativeLayout) rootView, adTitle, backImg, gifImageView, lblTitle,
          toolbarQurekaAd);
    }
    // getResourceName converts the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
