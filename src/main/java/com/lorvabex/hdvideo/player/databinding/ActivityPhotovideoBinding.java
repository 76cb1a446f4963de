/*
 * Maps the activity_photovideo layout, whose root is a LinearLayout, to typed references. These
 * cover the gallery tab layout and view pager, two tab rows with their labels and plain marker
 * views, a spacer, and two included sections wrapped in nested bindings. inflate creates the tree
 * and passes its root to bind, which finds every id in a fixed order. bind returns an instance
 * only if all are present; otherwise it throws naming the first absent id.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvabex.hdvideo.player.R;

public final class ActivityPhotovideoBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot is typed LinearLayout as well.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TabLayout galleryTabLayout;

  @NonNull
  public final ViewPager galleryViewPager;

  /**
   * Nested binding for the included header; its children are reached through this object's fields.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final NativeBottomSmallBinding nativeSmallAdLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final LinearLayout tabView;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvVideo;

  /**
   * viewImage and viewVideo are typed as plain View, so anything beyond the View methods needs a
   * cast by the caller.
   */
  @NonNull
  public final View viewImage;

  @NonNull
  public final View viewVideo;

  private ActivityPhotovideoBinding(@NonNull LinearLayout rootLayout,
      @NonNull TabLayout galleryTabLayout, @NonNull ViewPager galleryViewPager,
      @NonNull HeaderBinding header, @NonNull LinearLayout llImage, @NonNull LinearLayout llVideo,
      @NonNull NativeBottomSmallBinding nativeSmallAdLayout, @NonNull Space spacer,
      @NonNull LinearLayout tabView, @NonNull TextView tvImage, @NonNull TextView tvVideo,
      @NonNull View viewImage, @NonNull View viewVideo) {
    this.rootLayout = rootLayout;
    this.galleryTabLayout = galleryTabLayout;
    this.galleryViewPager = galleryViewPager;
    this.header = header;
    this.llImage = llImage;
    this.llVideo = llVideo;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.spacer = spacer;
    this.tabView = tabView;
    this.tvImage = tvImage;
    this.tvVideo = tvVideo;
    this.viewImage = viewImage;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPhotovideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotovideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent provide layout params while the add
    // happens separately; a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_photovideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotovideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break skips the constructor and lands on the throw, with id holding the lookup that
    // just failed.
    missingId: {
      id = R.id.galleryTabLayout;
      TabLayout galleryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabLayout == null) {
        break missingId;
      }

      id = R.id.galleryViewPager;
      ViewPager galleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewPager == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only once header is non-null, and before any later id is checked.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.native_small_ad_layout;
      // The snake-case id native_small_ad_layout backs the camelCase field nativeSmallAdLayout.
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      // Stores the included section's binding rather than its root view.
      NativeBottomSmallBinding binding_nativeSmallAdLayout = NativeBottomSmallBinding.bind(nativeSmallAdLayout);

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tabView;
      LinearLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.viewImage;
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.viewVideo;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different root type fails with ClassCastException
      // instead of the missing-view error.
      return new ActivityPhotovideoBinding((LinearLayout) rootView, galleryTabLayout,
          galleryViewPager, binding_header, llImage, llVideo, binding_nativeSmallAdLayout, spacer,
          tabView, tvImage, tvVideo, viewImage, viewVideo);
    }
    // Example: if galleryTabLayout is found but galleryViewPager is not, the message names
    // galleryViewPager by its resource name, and no later ids are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
