/*
 * Binds the fragment_downloader layout, a RelativeLayout root holding one LinearLayout, pager.
 * inflate builds the layout unattached, adds it to parent only when attachToParent is true, and
 * passes the root to bind. bind returns the binding or throws a NullPointerException that names
 * the missing ID.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class FragmentDownloaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pager;

  private FragmentDownloaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value as the layout root; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_downloader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      // pager is looked up as a LinearLayout, so a view with this ID but of another class throws
      // ClassCastException rather than being reported as missing.
      LinearLayout pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Built only after pager is found, so the field is never null; the root is cast to
      // RelativeLayout.
      return new FragmentDownloaderBinding((RelativeLayout) rootView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
