/*
 * Holds typed references to the views of the activity_twitter layout, including the etLink text
 * field and the rlDownload and rlPasteLink containers. inflate builds the tree and passes its root
 * to bind. bind checks each required id in turn, wraps the nativeAd child with
 * NativeBigBinding.bind and then calls the private constructor. The first missing id stops bind
 * with a NullPointerException that names it, so callers never get a binding with null fields.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

/**
 * All fields are final and set once in the private constructor, which only bind calls.
 */
public final class ActivityTwitterBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout linearLayout3;

  /**
   * The binding object made from the nativeAd view, not the view itself.
   */
  @NonNull
  public final NativeBigBinding nativeAd;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlPasteLink;

  @NonNull
  public final RelativeLayout toolbarQurekaAd;

  private ActivityTwitterBinding(@NonNull LinearLayout rootView, @NonNull TextView adTitle,
      @NonNull EditText etLink, @NonNull ImageView gifImageView, @NonNull ImageView imageView7,
      @NonNull ConstraintLayout linearLayout3, @NonNull NativeBigBinding nativeAd,
      @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlPasteLink,
      @NonNull RelativeLayout toolbarQurekaAd) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.etLink = etLink;
    this.gifImageView = gifImageView;
    this.imageView7 = imageView7;
    this.linearLayout3 = linearLayout3;
    this.nativeAd = nativeAd;
    this.rlDownload = rlDownload;
    this.rlPasteLink = rlPasteLink;
    this.toolbarQurekaAd = toolbarQurekaAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added by hand afterwards, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwitterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before every lookup, so after a break it holds the first missing id in this
    // order, for example etLink if adTitle was found and etLink was not.
    missingId: {
      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.etLink;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // Only called after the null check above has confirmed the nativeAd view exists.
      NativeBigBinding binding_nativeAd = NativeBigBinding.bind(nativeAd);

      id = R.id.rlDownload;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rlPasteLink;
      RelativeLayout rlPasteLink = ViewBindings.findChildViewById(rootView, id);
      if (rlPasteLink == null) {
        break missingId;
      }

      id = R.id.toolbar_qureka_ad;
      RelativeLayout toolbarQurekaAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQurekaAd == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ActivityTwitterBinding((LinearLayout) rootView, adTitle, etLink, gifImageView,
          imageView7, linearLayout3, binding_nativeAd, rlDownload, rlPasteLink, toolbarQurekaAd);
    }
    // getResourceName turns the integer id into a readable name, so a missing rlDownload gives a
    // message ending in id/rlDownload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
