/*
 * Wraps the root LinearLayout of the use_mp4_to_mp3 layout. Both inflate paths end in bind, which
 * checks and casts the root, and getRoot hands that same root back. No child views are held.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvabex.hdvideo.player.R;

public final class UseMp4ToMp3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UseMp4ToMp3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseMp4ToMp3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseMp4ToMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The root is added by hand below, using layout params
    // taken from parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.use_mp4_to_mp3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseMp4ToMp3Binding bind(@NonNull View rootView) {
    // Nothing is looked up, so this is the only check on rootView. The cast below fails for any
    // root but a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UseMp4ToMp3Binding((LinearLayout) rootView);
  }
}
