/*
 * Binds the activity_video_list layout: it finds a card, an image, a recycler and two included
 * sub-layouts, and exposes them as final fields. The inflate overloads create the view tree and
 * pass it to bind. bind does every lookup in order, turns the header and ad includes into
 * HeaderBinding and NativeBottomSmallBinding objects, and throws naming the first absent view.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewMyCreation;

  /**
   * Holds the included header as its own binding, so the header's inner views are reached through
   * this field.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView imagViewMyCration;

  @NonNull
  public final NativeBottomSmallBinding nativeSmallAdLayout;

  @NonNull
  public final RecyclerView videoListRecyclerView;

  /**
   * Private constructor, so bind is the only way to build an instance, which guarantees that every
   * reference is non-null.
   */
  private ActivityVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewMyCreation, @NonNull HeaderBinding header,
      @NonNull ImageView imagViewMyCration, @NonNull NativeBottomSmallBinding nativeSmallAdLayout,
      @NonNull RecyclerView videoListRecyclerView) {
    this.rootView = rootView;
    this.cardViewMyCreation = cardViewMyCreation;
    this.header = header;
    this.imagViewMyCration = imagViewMyCration;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.videoListRecyclerView = videoListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: layout parameters are not tied to any container, and the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams creation here; attaching, if asked for, is done
    // explicitly below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception below can name it.
    int id;
    // Lookups run top to bottom; if imagView_my_cration and videoListRecyclerView were both
    // missing, id would still hold imagView_my_cration and the exception would name it.
    missingId: {
      id = R.id.cardView_my_creation;
      CardView cardViewMyCreation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMyCreation == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built only after the header view was found, so HeaderBinding.bind never receives null from
      // this method.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.imagView_my_cration;
      ImageView imagViewMyCration = ViewBindings.findChildViewById(rootView, id);
      if (imagViewMyCration == null) {
        break missingId;
      }

      id = R.id.native_small_ad_layout;
      View native_small_ad_layout = ViewBindings.findChildViewById(rootView, id);
      if (native_small_ad_layout == null) {
        break missingId;
      }
      NativeBottomSmallBinding binding_nativeSmallAdLayout = NativeBottomSmallBinding.bind(native_small_ad_layout);

      id = R.id.videoListRecyclerView;
      RecyclerView videoListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoListRecyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, and it happens only after every
      // child lookup has passed.
      return new ActivityVideoListBinding((LinearLayout) rootView, cardViewMyCreation,
          binding_header, imagViewMyCration, binding_nativeSmallAdLayout, videoListRecyclerView);
    }
    // Turns the numeric id left over from the failed step into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
