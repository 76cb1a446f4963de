package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

/**
 * Holds the views of dialog_reward. The only bound view is the included native ad; the dialog's
 * other views are looked up by id where the dialog is built.
 */
public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the included layout's own binding, so its inner views are reached through it and must
   * exist inside it too.
   */
  @NonNull
  public final NativeSmallBinding nativeSmallAdLayout;

  private DialogRewardBinding(@NonNull LinearLayout rootView,
      @NonNull NativeSmallBinding nativeSmallAdLayout) {
    this.rootView = rootView;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are dropped, because the inflater has
    // nothing to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that fit it. Attaching here would
    // make inflate return the parent instead of the layout root, so the root is added separately.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.native_small_ad_layout;
      // findChildViewById searches below rootView and never matches rootView itself.
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      // This can throw for a view missing inside the included layout, before any later id here is
      // checked.
      NativeSmallBinding binding_nativeSmallAdLayout = NativeSmallBinding.bind(nativeSmallAdLayout);

      // Throws ClassCastException if the layout root is not a LinearLayout, but only after
      // every lookup has passed.
      return new DialogRewardBinding((LinearLayout) rootView, binding_nativeSmallAdLayout);
    }
    // Only the first missing id in lookup order is reported. Later missing ones show up only once
    // this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
