/*
 * Holds typed references to the views of the activity_trim_success layout. inflate builds the tree
 * and delegates to bind. bind resolves each required child by id, wraps the nativeAd child with
 * NativeBigBinding.bind and passes everything to the private constructor. A missing id makes bind
 * throw a NullPointerException naming it, so a returned instance has no null fields.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

/**
 * Fields are final and assigned only in the private constructor, reached only through bind.
 */
public final class ActivityTrimSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adTitle;

  /**
   * Plain ImageView here, unlike the GifImageView used for this id in ActivityTrimBinding.
   */
  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout linearLayout3;

  /**
   * Same object as rootView; bind takes it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final NativeBigBinding nativeAd;

  @NonNull
  public final RelativeLayout toolbarQurekaAd;

  @NonNull
  public final TextView tvSelectVideo;

  @NonNull
  public final VideoView videoView;

  private ActivityTrimSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView adTitle,
      @NonNull ImageView gifImageView, @NonNull ImageView imageView7,
      @NonNull ConstraintLayout linearLayout3, @NonNull LinearLayout main,
      @NonNull NativeBigBinding nativeAd, @NonNull RelativeLayout toolbarQurekaAd,
      @NonNull TextView tvSelectVideo, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.gifImageView = gifImageView;
    this.imageView7 = imageView7;
    this.linearLayout3 = linearLayout3;
    this.main = main;
    this.nativeAd = nativeAd;
    this.toolbarQurekaAd = toolbarQurekaAd;
    this.tvSelectVideo = tvSelectVideo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrimSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrimSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_trim_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrimSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id first, so a break reports the first view in this order that is missing.
    missingId: {
      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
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

      // main needs no lookup or null check because it is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout, which happens before the remaining
      // lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nativeAd;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // Runs only after the null check above, so NativeBigBinding.bind always receives a found
      // view.
      NativeBigBinding binding_nativeAd = NativeBigBinding.bind(nativeAd);

      id = R.id.toolbar_qureka_ad;
      RelativeLayout toolbarQurekaAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQurekaAd == null) {
        break missingId;
      }

      id = R.id.tvSelectVideo;
      TextView tvSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectVideo == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all eight id lookups succeeded; rootView is passed twice, once as the
      // root and once as main.
      return new ActivityTrimSuccessBinding((LinearLayout) rootView, adTitle, gifImageView,
          imageView7, linearLayout3, main, binding_nativeAd, toolbarQurekaAd, tvSelectVideo,
          videoView);
    }
    // Maps the failing id to its resource name for the message; for example, a missing videoView
    // yields a name ending in id/videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
