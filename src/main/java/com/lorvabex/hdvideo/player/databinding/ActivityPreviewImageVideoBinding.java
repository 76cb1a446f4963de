/*
 * Binds the image/video preview layout: two CardViews, a ViewPager, and two included sub-layouts,
 * all under a LinearLayout root. inflate builds the tree and passes its root to bind. bind finds
 * each view by id in a fixed order. For the two includes it finds the container view and then
 * builds a nested binding from it, so callers reach the inner views through header and
 * nativeSmallAdLayout. The first id that is absent ends bind with a NullPointerException carrying
 * that id's resource name.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvabex.hdvideo.player.R;

public final class ActivityPreviewImageVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDownload;

  @NonNull
  public final CardView cvShare;

  /**
   * A nested binding, not a view; its own fields give access to the views inside the included
   * header layout.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final NativeBottomSmallBinding nativeSmallAdLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPreviewImageVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvDownload, @NonNull CardView cvShare, @NonNull HeaderBinding header,
      @NonNull NativeBottomSmallBinding nativeSmallAdLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cvDownload = cvDownload;
    this.cvShare = cvShare;
    this.header = header;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block with id still set to the view that failed, which the
    // code after the block uses to name it.
    missingId: {
      id = R.id.cvDownload;
      CardView cvDownload = ViewBindings.findChildViewById(rootView, id);
      if (cvDownload == null) {
        break missingId;
      }

      id = R.id.cvShare;
      CardView cvShare = ViewBindings.findChildViewById(rootView, id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, since only the included layout's root is needed here; the typed
      // access comes from the nested binding built next.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built only after the null check passed, so HeaderBinding.bind always receives an existing
      // view.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      // Same pattern as the header: the include's root is found by its id and then wrapped in its
      // own binding.
      NativeBottomSmallBinding binding_nativeSmallAdLayout = NativeBottomSmallBinding.bind(nativeSmallAdLayout);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; casting the root throws ClassCastException
      // unless the layout's top view is a LinearLayout.
      return new ActivityPreviewImageVideoBinding((LinearLayout) rootView, cvDownload, cvShare,
          binding_header, binding_nativeSmallAdLayout, viewPager);
    }
    // On a failed lookup, id holds the id of the first absent view, for example R.id.cvShare when
    // cvDownload was found but cvShare was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
