/*
 * Gives the main screen typed, non-null references to its views, or fails as soon as one is
 * absent. Either inflate overload builds the activity_main tree unattached, adds it to the parent
 * only when asked, and passes the root to bind. bind looks the views up by id one after another,
 * turns the two included blocks into their own bindings through SliderMenuBinding.bind and
 * NativeBottomSmallBinding.bind, and only then calls the private constructor. The first missing id
 * ends the lookup and is reported, by resource name, in a NullPointerException.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * Holds the views of activity_main. The root is the DrawerLayout itself, and the side menu is
 * the included slider_menu, exposed as drawer.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object it passes as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final SmoothBottomBar bottomBar;

  @NonNull
  public final SmoothBottomBar bottomBar2;

  @NonNull
  public final SmoothBottomBar bottomBar3;

  @NonNull
  public final SmoothBottomBar bottomBar4;

  /**
   * Built by SliderMenuBinding.bind, which throws for any missing view of its own, so its fields
   * are non-null as well.
   */
  @NonNull
  public final SliderMenuBinding drawer;

  /**
   * This is the same DrawerLayout instance as the one getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView imageViewHideVideo;

  @NonNull
  public final ImageView imageViewSpinWheel;

  @NonNull
  public final ImageView ivDrawable;

  /**
   * Built by NativeBottomSmallBinding.bind from the view with id native_small_ad_layout.
   */
  @NonNull
  public final NativeBottomSmallBinding nativeSmallAdLayout;

  @NonNull
  public final RelativeLayout toolbarQurekaAd;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView adTitle,
      @NonNull SmoothBottomBar bottomBar, @NonNull SmoothBottomBar bottomBar2,
      @NonNull SmoothBottomBar bottomBar3, @NonNull SmoothBottomBar bottomBar4,
      @NonNull SliderMenuBinding drawer, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView gifImageView, @NonNull ImageView imageViewHideVideo,
      @NonNull ImageView imageViewSpinWheel, @NonNull ImageView ivDrawable,
      @NonNull NativeBottomSmallBinding nativeSmallAdLayout,
      @NonNull RelativeLayout toolbarQurekaAd) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.bottomBar = bottomBar;
    this.bottomBar2 = bottomBar2;
    this.bottomBar3 = bottomBar3;
    this.bottomBar4 = bottomBar4;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.gifImageView = gifImageView;
    this.imageViewHideVideo = imageViewHideVideo;
    this.imageViewSpinWheel = imageViewSpinWheel;
    this.ivDrawable = ivDrawable;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.toolbarQurekaAd = toolbarQurekaAd;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params against, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case; a given parent still lets the inflater create
    // fitting layout params, and the attach step is left to addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.adTitle;
      // findChildViewById returns null when no view below rootView carries the id; a found view of
      // another type throws ClassCastException at this assignment.
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      SmoothBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomBar2;
      SmoothBottomBar bottomBar2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar2 == null) {
        break missingId;
      }

      id = R.id.bottomBar3;
      SmoothBottomBar bottomBar3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar3 == null) {
        break missingId;
      }

      id = R.id.bottomBar4;
      SmoothBottomBar bottomBar4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar4 == null) {
        break missingId;
      }

      id = R.id.drawer;
      View drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }
      // A view missing inside the drawer makes this call throw first, naming that inner id, before
      // any later id below is checked.
      SliderMenuBinding binding_drawer = SliderMenuBinding.bind(drawer);

      // drawerLayout is the root itself, so it is cast directly instead of searched among the
      // children. A root that is not a DrawerLayout fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The order of lookups decides which id is reported: with both gifImageView and
      // toolbar_qureka_ad absent, the message names gifImageView.
      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.imageView_hide_video;
      ImageView imageViewHideVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHideVideo == null) {
        break missingId;
      }

      id = R.id.imageView_spin_wheel;
      ImageView imageViewSpinWheel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpinWheel == null) {
        break missingId;
      }

      id = R.id.ivDrawable;
      ImageView ivDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawable == null) {
        break missingId;
      }

      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      NativeBottomSmallBinding binding_nativeSmallAdLayout = NativeBottomSmallBinding.bind(nativeSmallAdLayout);

      id = R.id.toolbar_qureka_ad;
      RelativeLayout toolbarQurekaAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQurekaAd == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, adTitle, bottomBar, bottomBar2,
          bottomBar3, bottomBar4, binding_drawer, drawerLayout, gifImageView, imageViewHideVideo,
          imageViewSpinWheel, ivDrawable, binding_nativeSmallAdLayout, toolbarQurekaAd);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName gives
    // the package:type/entry form, so a missing adTitle is reported as a name ending in
    // :id/adTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a resource error, so catching
    // Resources.NotFoundException does not cover it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
