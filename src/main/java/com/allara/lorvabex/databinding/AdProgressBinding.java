/*
 * Gives typed access to the ad_progress layout, where the only bound view is the root
 * RelativeLayout itself. Both inflate overloads pass the root to bind, which does no child
 * lookups, so it only checks for null and casts.
 */
package com.allara.lorvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allara.lorvabex.R;

public final class AdProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself, so it is always the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout custProgressBar;

  private AdProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout custProgressBar) {
    this.rootView = rootView;
    this.custProgressBar = custProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdProgressBinding bind(@NonNull View rootView) {
    // An explicit check, since this bind has no lookup step that would otherwise report a missing
    // view. A null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout custProgressBar = (RelativeLayout) rootView;

    return new AdProgressBinding((RelativeLayout) rootView, custProgressBar);
  }
}
