/*
 * Gives typed access to activity_lets_start. inflate builds the views and passes the root to bind,
 * which looks up five children by id in the order the fields are declared. The three included
 * layouts are found as plain views and then handed to their own binding classes, whose bind calls
 * check the ids inside them. The first id that can't be found ends bind with a
 * NullPointerException that names it. Nothing is stored until every lookup has succeeded.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

/**
 * Holds the views of activity_lets_start. Three of them are included layouts, exposed through
 * their own binding classes rather than as plain views.
 */
public final class ActivityLetsStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final NativeMediumBinding nativeMediumAdLayout;

  @NonNull
  public final NativeBottomSmallBinding nativeSmallAdLayout;

  @NonNull
  public final QurekaLayout2Binding qureka;

  @NonNull
  public final TextView textViewGetStartApp;

  /**
   * Reached only from bind. The arguments are positional, so their order must match the field
   * list.
   */
  private ActivityLetsStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull NativeMediumBinding nativeMediumAdLayout,
      @NonNull NativeBottomSmallBinding nativeSmallAdLayout, @NonNull QurekaLayout2Binding qureka,
      @NonNull TextView textViewGetStartApp) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.nativeMediumAdLayout = nativeMediumAdLayout;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.qureka = qureka;
    this.textViewGetStartApp = textViewGetStartApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetsStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lets_start, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetsStartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // When several views are missing, the message names only the first one in this order,
      // because the later lookups never run.
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.native_medium_ad_layout;
      View nativeMediumAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediumAdLayout == null) {
        break missingId;
      }
      // A missing id inside the included layout throws from NativeMediumBinding.bind before the
      // remaining ids here are checked.
      NativeMediumBinding binding_nativeMediumAdLayout = NativeMediumBinding.bind(nativeMediumAdLayout);

      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      NativeBottomSmallBinding binding_nativeSmallAdLayout = NativeBottomSmallBinding.bind(nativeSmallAdLayout);

      id = R.id.qureka;
      View qureka = ViewBindings.findChildViewById(rootView, id);
      if (qureka == null) {
        break missingId;
      }
      QurekaLayout2Binding binding_qureka = QurekaLayout2Binding.bind(qureka);

      id = R.id.textView_get_start_app;
      TextView textViewGetStartApp = ViewBindings.findChildViewById(rootView, id);
      if (textViewGetStartApp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLetsStartBinding((ConstraintLayout) rootView, imageView5,
          binding_nativeMediumAdLayout, binding_nativeSmallAdLayout, binding_qureka,
          textViewGetStartApp);
    }
    // getResourceName gives the resource's full name, so a missing qureka view yields a message
    // ending in id/qureka rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
