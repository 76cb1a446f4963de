/*
 * Binds the saved-media screen, a LinearLayout root holding a TabLayout and ViewPager, two
 * label/indicator pairs for images and videos, a spacer, and two included sub-layouts. inflate
 * builds the tree from activity_save_video, optionally attaches it to a parent, and passes the
 * root to bind. bind looks up twelve ids in a fixed order, wrapping each include's container in
 * its own nested binding. It throws a NullPointerException naming the first absent view. A
 * successful call returns a holder in which every field points into that one view tree.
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

/**
 * All fields are final and assigned once in the private constructor, which bind reaches only after
 * every required view is found.
 */
public final class ActivitySaveVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout galleryTabLayout;

  @NonNull
  public final ViewPager galleryViewPager;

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
   * Typed as a plain View, so callers get only the base View API, such as visibility and
   * background, for this element and viewVideo.
   */
  @NonNull
  public final View viewImage;

  @NonNull
  public final View viewVideo;

  private ActivitySaveVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout galleryTabLayout, @NonNull ViewPager galleryViewPager,
      @NonNull HeaderBinding header, @NonNull LinearLayout llImage, @NonNull LinearLayout llVideo,
      @NonNull NativeBottomSmallBinding nativeSmallAdLayout, @NonNull Space spacer,
      @NonNull LinearLayout tabView, @NonNull TextView tvImage, @NonNull TextView tvVideo,
      @NonNull View viewImage, @NonNull View viewVideo) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static ActivitySaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachment, when requested, follows,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_save_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block with id still holding the failing view's
    // id, skipping the return at its end.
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
      // The header include is found as a bare View by its include id, and then wrapped so that
      // callers reach its inner views through the header field.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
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
      // This include's id is the same as the one the preview-image binding looks up, so both
      // screens rely on the same nested binding class.
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always gets an existing container
      // view.
      NativeBottomSmallBinding binding_nativeSmallAdLayout = NativeBottomSmallBinding.bind(nativeSmallAdLayout);

      // Lookups continue in the order written; for example, if spacer and tabView are both absent,
      // the error names spacer, because it is checked first.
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

      // Reached only after all twelve lookups succeed; casting the root throws ClassCastException
      // unless the layout's top view is a LinearLayout.
      return new ActivitySaveVideoBinding((LinearLayout) rootView, galleryTabLayout, galleryViewPager,
          binding_header, llImage, llVideo, binding_nativeSmallAdLayout, spacer, tabView, tvImage,
          tvVideo, viewImage, viewVideo);
    }
    // Converts the failed id into its package:type/entry resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
