/*
 * Gives typed access to the ad_loading layout, whose root must be a RelativeLayout. It has the
 * same id layout as AdFetchDataBinding, but progressBar1 is a LottieAnimationView. The inflate
 * overloads pass the root to bind, which checks that both children exist or throws naming the
 * first absent id.
 */
package com.allara.lorvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.allara.lorvabex.R;

/**
 * All fields are final and filled once through bind, so every field refers to the same inflated
 * tree.
 */
public final class AdLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, cast by bind, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout custProgressBar;

  @NonNull
  public final LottieAnimationView progressBar1;

  @NonNull
  public final TextView textView;

  private AdLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout custProgressBar, @NonNull LottieAnimationView progressBar1,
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
  public static AdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. Passing attachToParent as
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before every lookup lets the break report exactly the view that returned null,
    // and the remaining lookups are skipped.
    missingId: {
      RelativeLayout custProgressBar = (RelativeLayout) rootView;

      // The lookup result is assigned to a LottieAnimationView. A progressBar1 of another view
      // type throws ClassCastException instead of breaking to the missing-id path.
      id = R.id.progressBar1;
      LottieAnimationView progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new AdLoadingBinding((RelativeLayout) rootView, custProgressBar, progressBar1,
          textView);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
