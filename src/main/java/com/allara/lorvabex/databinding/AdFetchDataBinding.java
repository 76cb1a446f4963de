/*
 * Gives typed access to the ad_fetch_data layout, whose root must be a RelativeLayout. The inflate
 * overloads build the tree and hand its root to bind. bind finds two children by id and builds the
 * binding, or throws naming the first id it could not find.
 */
package com.allara.lorvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allara.lorvabex.R;

/**
 * Each field is final and set only through bind, so a binding always refers to one inflated tree.
 */
public final class AdFetchDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a separate child. bind casts the root into this field, so custProgressBar and
   * getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout custProgressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView textView;

  private AdFetchDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout custProgressBar, @NonNull ProgressBar progressBar1,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.custProgressBar = custProgressBar;
    this.progressBar1 = progressBar1;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFetchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFetchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ad_fetch_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFetchDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order, and id is set before each one, so a break leaves id naming the first
    // missing view. For example, if progressBar1 is absent, the textView lookup never runs.
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException before any id
      // lookup.
      RelativeLayout custProgressBar = (RelativeLayout) rootView;

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new AdFetchDataBinding((RelativeLayout) rootView, custProgressBar, progressBar1,
          textView);
    }
    // The int id is resolved to its resource name for the message, e.g. one ending in id/textView
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
