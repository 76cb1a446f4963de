/*
 * Binds the qureka_open_ad layout, whose root must be a RelativeLayout, to three typed view
 * fields. inflate creates the layout and can add it to a parent, while bind takes a root that
 * already exists. bind looks up the image, the LinearLayout and the title by id, and fails with a
 * NullPointerException naming the first one that is absent.
 */
package com.allara.lorvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allara.lorvabex.R;

public final class QurekaOpenAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAd;

  @NonNull
  public final LinearLayout layoutContinueApp;

  @NonNull
  public final TextView textViewTitle;

  private QurekaOpenAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewAd,
      @NonNull LinearLayout layoutContinueApp, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewAd = imageViewAd;
    this.layoutContinueApp = layoutContinueApp;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QurekaOpenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QurekaOpenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; addView then attaches the
    // root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qureka_open_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QurekaOpenAdBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still holding the missing view's id, which the throw
    // below turns into a resource name. Lookups run image, then container, then title, so only the
    // first gap is reported.
    missingId: {
      id = R.id.imageView_ad;
      ImageView imageViewAd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAd == null) {
        break missingId;
      }

      id = R.id.layout_continue_app;
      LinearLayout layoutContinueApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutContinueApp == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout, even when all three
      // children were found.
      return new QurekaOpenAdBinding((RelativeLayout) rootView, imageViewAd, layoutContinueApp,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
