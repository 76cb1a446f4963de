/*
 * Collects the views of the fragment_video layout: a LinearLayout root holding the videoLout,
 * folderLout and favoriteLout LinearLayouts, three label TextViews, the llSearchingView ImageView,
 * the tabLout RelativeLayout and a ViewPager. inflate builds the view tree and passes its root to
 * bind. bind finds all nine views under that root in a fixed order and only then calls the private
 * constructor. Any missing id ends bind with an exception naming it, so a returned binding never
 * has a null field.
 */
package com.lorvabex.hdvideo.player.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.lorvabex.hdvideo.player.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout favoriteLout;

  @NonNull
  public final LinearLayout folderLout;

  @NonNull
  public final TextView lblFavorite;

  @NonNull
  public final TextView lblFolder;

  @NonNull
  public final TextView lblVideo;

  @NonNull
  public final ImageView llSearchingView;

  @NonNull
  public final RelativeLayout tabLout;

  @NonNull
  public final LinearLayout videoLout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances are built only by bind with views it has already checked.
   */
  private FragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout favoriteLout,
      @NonNull LinearLayout folderLout, @NonNull TextView lblFavorite, @NonNull TextView lblFolder,
      @NonNull TextView lblVideo, @NonNull ImageView llSearchingView,
      @NonNull RelativeLayout tabLout, @NonNull LinearLayout videoLout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.favoriteLout = favoriteLout;
    this.folderLout = folderLout;
    this.lblFavorite = lblFavorite;
    this.lblFolder = lblFolder;
    this.lblVideo = lblVideo;
    this.llSearchingView = llSearchingView;
    this.tabLout = tabLout;
    this.videoLout = videoLout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and handled by addView below, which needs parent non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.favoriteLout;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own id cannot satisfy any of these checks.
      LinearLayout favoriteLout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLout == null) {
        break missingId;
      }

      id = R.id.folderLout;
      LinearLayout folderLout = ViewBindings.findChildViewById(rootView, id);
      if (folderLout == null) {
        break missingId;
      }

      id = R.id.lblFavorite;
      TextView lblFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lblFavorite == null) {
        break missingId;
      }

      id = R.id.lblFolder;
      TextView lblFolder = ViewBindings.findChildViewById(rootView, id);
      if (lblFolder == null) {
        break missingId;
      }

      id = R.id.lblVideo;
      TextView lblVideo = ViewBindings.findChildViewById(rootView, id);
      if (lblVideo == null) {
        break missingId;
      }

      id = R.id.llSearchingView;
      // The generic lookup is cast to ImageView on assignment; a view of another type under this
      // id throws ClassCastException instead of breaking out.
      ImageView llSearchingView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchingView == null) {
        break missingId;
      }

      // FragmentThopTVBinding looks up the same R.id.tabLout, but each bind searches only the root
      // it is given, so the two never pick up each other's view.
      id = R.id.tabLout;
      RelativeLayout tabLout = ViewBindings.findChildViewById(rootView, id);
      if (tabLout == null) {
        break missingId;
      }

      id = R.id.videoLout;
      LinearLayout videoLout = ViewBindings.findChildViewById(rootView, id);
      if (videoLout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentVideoBinding((LinearLayout) rootView, favoriteLout, folderLout, lblFavorite,
          lblFolder, lblVideo, llSearchingView, tabLout, videoLout, viewPager);
    }
    // Example: if lblFolder is missing, favoriteLout and folderLout pass, the lblFolder check
    // breaks, and the message names lblFolder even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
