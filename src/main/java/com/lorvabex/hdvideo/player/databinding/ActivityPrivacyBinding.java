/*
 * Binds the privacy screen's layout, a LinearLayout root holding a back ImageView and a TextView
 * for the policy text. inflate builds the tree, attaches it only on request, and passes the root
 * to bind. bind either returns the holder with both views or throws a NullPointerException that
 * names the first missing id.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textPrivacyPolicy;

  /**
   * Private; bind calls it only after both lookups have returned views, so neither field is ever
   * null.
   */
  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView textPrivacyPolicy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.textPrivacyPolicy = textPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are missing, the error names ivBack.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.textPrivacyPolicy;
      TextView textPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyPolicy == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new ActivityPrivacyBinding((LinearLayout) rootView, ivBack, textPrivacyPolicy);
    }
    // Reached only through a break, with id still set to the failed lookup's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
