/*
 * Holds typed references to the views of the activity_trim layout. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id and passes them all to the
 * private constructor. The nativeAd and trimView children are kept as their own binding objects,
 * built by NativeBigBinding.bind and ViewVideoControllerBinding.bind, not as raw views. If any
 * required id is absent, bind throws a NullPointerException naming that id, so no instance is ever
 * returned with a null field.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lorvabex.hdvideo.player.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every field is final and set only by the private constructor, so an instance can only come from
 * bind and its references never change afterwards.
 */
public final class ActivityTrimBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout, so a layout with a different top
   * element fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adTitle;

  /**
   * Typed as GifImageView here, while the same id is a plain ImageView in the other bindings
   * shown.
   */
  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final ImageView imagePlayPause;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView lblDuration;

  @NonNull
  public final TextView lblTime;

  @NonNull
  public final TextView lblTime2;

  @NonNull
  public final TextView lblTrim;

  @NonNull
  public final ConstraintLayout linearLayout3;

  /**
   * Holds the binding object built from the nativeAd view, not the view itself.
   */
  @NonNull
  public final NativeBigBinding nativeAd;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout toolbarQurekaAd;

  /**
   * Holds the binding built from the trimView view by ViewVideoControllerBinding.bind, not the
   * view itself.
   */
  @NonNull
  public final ViewVideoControllerBinding trimView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final FrameLayout videoViewWrapper;

  private ActivityTrimBinding(@NonNull LinearLayout rootView, @NonNull TextView adTitle,
      @NonNull GifImageView gifImageView, @NonNull ImageView imagePlayPause,
      @NonNull ImageView imageView7, @NonNull TextView lblDuration, @NonNull TextView lblTime,
      @NonNull TextView lblTime2, @NonNull TextView lblTrim,
      @NonNull ConstraintLayout linearLayout3, @NonNull NativeBigBinding nativeAd,
      @NonNull PlayerView playerView, @NonNull RelativeLayout toolbarQurekaAd,
      @NonNull ViewVideoControllerBinding trimView, @NonNull TextView tvCancel,
      @NonNull FrameLayout videoViewWrapper) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.gifImageView = gifImageView;
    this.imagePlayPause = imagePlayPause;
    this.imageView7 = imageView7;
    this.lblDuration = lblDuration;
    this.lblTime = lblTime;
    this.lblTime2 = lblTime2;
    this.lblTrim = lblTrim;
    this.linearLayout3 = linearLayout3;
    this.nativeAd = nativeAd;
    this.playerView = playerView;
    this.toolbarQurekaAd = toolbarQurekaAd;
    this.trimView = trimView;
    this.tvCancel = tvCancel;
    this.videoViewWrapper = videoViewWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrimBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so LayoutInflater creates no layout params for the root
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params come from it, but always passes false and attaches
    // by hand below; parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_trim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // not found. The checks run in a fixed order, so when several views are missing only the first
    // one is reported; for example, adTitle is reported before gifImageView.
    missingId: {
      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.imagePlayPause;
      ImageView imagePlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayPause == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.lblDuration;
      TextView lblDuration = ViewBindings.findChildViewById(rootView, id);
      if (lblDuration == null) {
        break missingId;
      }

      id = R.id.lblTime;
      TextView lblTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTime == null) {
        break missingId;
      }

      id = R.id.lblTime2;
      TextView lblTime2 = ViewBindings.findChildViewById(rootView, id);
      if (lblTime2 == null) {
        break missingId;
      }

      id = R.id.lblTrim;
      TextView lblTrim = ViewBindings.findChildViewById(rootView, id);
      if (lblTrim == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      // The nativeAd child is first fetched as a plain View, and the null check guards the
      // NativeBigBinding.bind call on the next step.
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      NativeBigBinding binding_nativeAd = NativeBigBinding.bind(nativeAd);

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.toolbar_qureka_ad;
      RelativeLayout toolbarQurekaAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQurekaAd == null) {
        break missingId;
      }

      id = R.id.trimView;
      // Like nativeAd, trimView is fetched untyped and only wrapped after the null check passes.
      View trimView = ViewBindings.findChildViewById(rootView, id);
      if (trimView == null) {
        break missingId;
      }
      ViewVideoControllerBinding binding_trimView = ViewVideoControllerBinding.bind(trimView);

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.videoViewWrapper;
      FrameLayout videoViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoViewWrapper == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The nested bindings are passed in place
      // of their views.
      return new ActivityTrimBinding((LinearLayout) rootView, adTitle, gifImageView,
          imagePlayPause, imageView7, lblDuration, lblTime, lblTime2, lblTrim, linearLayout3,
          binding_nativeAd, playerView, toolbarQurekaAd, binding_trimView, tvCancel,
          videoViewWrapper);
    }
    // Turns the numeric id into its resource name. For example, with gifImageView missing, the
    // message ends in id/gifImageView rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
