/*
 * Binds the fragment_video_save layout, whose ConstraintLayout root holds a NestedScrollView, a
 * RecyclerView, the tvNotFound TextView and two nested bindings for native_medium_ad_layout and
 * native_small_ad_layout. The field set matches FragmentImageBinding, but a different layout is
 * inflated. Inflation and direct binding both finish in bind, which resolves the five ids in
 * order, wraps the two included roots in their own bindings and only then builds the object. A
 * missing id stops bind with an exception naming it.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class FragmentVideoSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeMediumBinding nativeMediumAdLayout;

  @NonNull
  public final NativeSmallBinding nativeSmallAdLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private FragmentVideoSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeMediumBinding nativeMediumAdLayout,
      @NonNull NativeSmallBinding nativeSmallAdLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNotFound) {
    this.rootView = rootView;
    this.nativeMediumAdLayout = nativeMediumAdLayout;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does so when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_video_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.native_medium_ad_layout;
      // Held as a plain View, since the include's root gets its typed wrapper on the next step.
      View nativeMediumAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediumAdLayout == null) {
        break missingId;
      }
      NativeMediumBinding binding_nativeMediumAdLayout = NativeMediumBinding.bind(nativeMediumAdLayout);

      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      // Bound right after its own null check, so both nested bindings exist before the remaining
      // three lookups run.
      NativeSmallBinding binding_nativeSmallAdLayout = NativeSmallBinding.bind(nativeSmallAdLayout);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentVideoSaveBinding((ConstraintLayout) rootView, binding_nativeMediumAdLayout,
          binding_nativeSmallAdLayout, nestedScrollView, recyclerView, tvNotFound);
    }
    // Example: if only nestedScrollView is absent, both nested bindings are built, the third check
    // breaks, and the message names nestedScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
