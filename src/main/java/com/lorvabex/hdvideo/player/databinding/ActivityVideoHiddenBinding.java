/*
 * Holds direct references to the views of the activity_video_hidden layout so callers need no
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated tree to bind, and both routes end in bind. That method finds all
 * sixteen required children, wraps the included ad sub-layout in a NativeBottomSmallBinding, and
 * returns a binding whose root is the layout's LinearLayout. If any view is missing, the whole
 * bind stops with an exception naming that view.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.lorvabex.hdvideo.player.R;

public final class ActivityVideoHiddenBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the very view passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bannerFooter;

  @NonNull
  public final FloatingActionButton fabGallery;

  @NonNull
  public final FloatingActionsMenu floatingBtnVideo;

  @NonNull
  public final TextView freePoint;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final TextView lblTitle;

  /**
   * A nested binding rather than a plain view, so the children of the included sub-layout are
   * reached through this object.
   */
  @NonNull
  public final NativeBottomSmallBinding nativeSmallAdLayout;

  @NonNull
  public final LinearLayout noVideo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout toolbarQurekaAd;

  @NonNull
  public final LinearLayout videoBtnLay;

  @NonNull
  public final LinearLayout videoDelete;

  @NonNull
  public final RecyclerView videoRecycler;

  @NonNull
  public final LinearLayout videoUnhide;

  /**
   * Private, so instances come only from bind, after every argument has been found; it only stores
   * the references.
   */
  private ActivityVideoHiddenBinding(@NonNull LinearLayout rootView, @NonNull TextView adTitle,
      @NonNull ImageView backImg, @NonNull LinearLayout bannerFooter,
      @NonNull FloatingActionButton fabGallery, @NonNull FloatingActionsMenu floatingBtnVideo,
      @NonNull TextView freePoint, @NonNull ImageView gifImageView, @NonNull TextView lblTitle,
      @NonNull NativeBottomSmallBinding nativeSmallAdLayout, @NonNull LinearLayout noVideo,
      @NonNull ProgressBar progress, @NonNull RelativeLayout toolbarQurekaAd,
      @NonNull LinearLayout videoBtnLay, @NonNull LinearLayout videoDelete,
      @NonNull RecyclerView videoRecycler, @NonNull LinearLayout videoUnhide) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.backImg = backImg;
    this.bannerFooter = bannerFooter;
    this.fabGallery = fabGallery;
    this.floatingBtnVideo = floatingBtnVideo;
    this.freePoint = freePoint;
    this.gifImageView = gifImageView;
    this.lblTitle = lblTitle;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.noVideo = noVideo;
    this.progress = progress;
    this.toolbarQurekaAd = toolbarQurekaAd;
    this.videoBtnLay = videoBtnLay;
    this.videoDelete = videoDelete;
    this.videoRecycler = videoRecycler;
    this.videoUnhide = videoUnhide;
  }

  /**
   * The return type is narrowed from View to LinearLayout, which lets callers use the root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout parameters are not resolved against any
   * container and the tree comes back detached.
   */
  @NonNull
  public static ActivityVideoHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams suited to that container, while
    // attachToRoot stays false so attaching is left to the flag checked next.
    View root = inflater.inflate(R.layout.activity_video_hidden, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so a freshly inflated tree goes through the same
    // required-view checks as one supplied by a caller.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoHiddenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception below can name it.
    int id;
    // Ids are checked in this fixed order and the first missing one wins: if both banner_footer
    // and progress were absent, id would hold banner_footer when the block is left, and only that
    // name would be reported.
    missingId: {
      id = R.id.adTitle;
      // ViewBindings.findChildViewById searches the descendants of rootView, and a null result
      // means the layout has no view with this id.
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.banner_footer;
      LinearLayout bannerFooter = ViewBindings.findChildViewById(rootView, id);
      if (bannerFooter == null) {
        break missingId;
      }

      id = R.id.fab_gallery;
      FloatingActionButton fabGallery = ViewBindings.findChildViewById(rootView, id);
      if (fabGallery == null) {
        break missingId;
      }

      id = R.id.floating_btn_video;
      FloatingActionsMenu floatingBtnVideo = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnVideo == null) {
        break missingId;
      }

      id = R.id.freePoint;
      TextView freePoint = ViewBindings.findChildViewById(rootView, id);
      if (freePoint == null) {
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

      // The included ad layout is first checked for presence as a plain View, because only after
      // that is it turned into a typed binding.
      id = R.id.native_small_ad_layout;
      View native_small_ad_layout = ViewBindings.findChildViewById(rootView, id);
      if (native_small_ad_layout == null) {
        break missingId;
      }
      // This runs only once the view is known to exist, and the resulting binding is what the
      // public nativeSmallAdLayout field holds.
      NativeBottomSmallBinding binding_nativeSmallAdLayout = NativeBottomSmallBinding.bind(native_small_ad_layout);

      id = R.id.no_video;
      LinearLayout noVideo = ViewBindings.findChildViewById(rootView, id);
      if (noVideo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar_qureka_ad;
      RelativeLayout toolbarQurekaAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQurekaAd == null) {
        break missingId;
      }

      id = R.id.video_btn_lay;
      LinearLayout videoBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (videoBtnLay == null) {
        break missingId;
      }

      id = R.id.video_delete;
      LinearLayout videoDelete = ViewBindings.findChildViewById(rootView, id);
      if (videoDelete == null) {
        break missingId;
      }

      id = R.id.video_recycler;
      RecyclerView videoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoRecycler == null) {
        break missingId;
      }

      id = R.id.video_unhide;
      LinearLayout videoUnhide = ViewBindings.findChildViewById(rootView, id);
      if (videoUnhide == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast requires rootView itself to be a
      // LinearLayout, and it is applied after the child checks.
      return new ActivityVideoHiddenBinding((LinearLayout) rootView, adTitle, backImg, bannerFooter,
          fabGallery, floatingBtnVideo, freePoint, gifImageView, lblTitle, binding_nativeSmallAdLayout,
          noVideo, progress, toolbarQurekaAd, videoBtnLay, videoDelete, videoRecycler, videoUnhide);
    }
    // id still holds the id of the lookup that failed, so its resource name, such as the entry for
    // video_delete, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
