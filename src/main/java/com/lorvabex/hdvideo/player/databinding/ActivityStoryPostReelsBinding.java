/*
 * Binds the activity_story_post_reels layout to typed references. Both inflate overloads inflate
 * the layout and delegate to bind, which looks up fifteen required children in a fixed order. Two
 * of them are included layouts: nativeAd is wrapped in a NativeBigBinding and
 * native_small_ad_layout in a NativeBottomSmallBinding. The first lookup that returns null stops
 * the sequence and raises a NullPointerException carrying that child's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class ActivityStoryPostReelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView adTitle2;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CardView cardViewPlayGame;

  /**
   * A ConstraintLayout child with its own id, separate from rootView, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView gifImageView1;

  @NonNull
  public final ImageView gifImageView2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView llInstaStory;

  @NonNull
  public final TextView name;

  /**
   * Holds the binding built from the nativeAd view, not the view itself.
   */
  @NonNull
  public final NativeBigBinding nativeAd;

  /**
   * Built from the native_small_ad_layout view by its own binding class, as in the search screen
   * binding.
   */
  @NonNull
  public final NativeBottomSmallBinding nativeSmallAdLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout toolbarQurekaAd;

  /**
   * Private; its sixteen arguments come only from bind, each already checked non-null.
   */
  private ActivityStoryPostReelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adTitle, @NonNull TextView adTitle2, @NonNull ImageView backImg,
      @NonNull CardView cardViewPlayGame, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView gifImageView, @NonNull ImageView gifImageView1,
      @NonNull ImageView gifImageView2, @NonNull ImageView imageView,
      @NonNull CardView llInstaStory, @NonNull TextView name, @NonNull NativeBigBinding nativeAd,
      @NonNull NativeBottomSmallBinding nativeSmallAdLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout toolbarQurekaAd) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.adTitle2 = adTitle2;
    this.backImg = backImg;
    this.cardViewPlayGame = cardViewPlayGame;
    this.constraintLayout2 = constraintLayout2;
    this.gifImageView = gifImageView;
    this.gifImageView1 = gifImageView1;
    this.gifImageView2 = gifImageView2;
    this.imageView = imageView;
    this.llInstaStory = llInstaStory;
    this.name = name;
    this.nativeAd = nativeAd;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.relativeLayout = relativeLayout;
    this.toolbarQurekaAd = toolbarQurekaAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryPostReelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryPostReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // attaching it, and returns the layout root rather than parent. Passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_story_post_reels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryPostReelsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Only the first missing child in this order is reported. For example, if name and
      // relativeLayout are both absent, the message names name, and relativeLayout is never looked
      // up.
      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.adTitle2;
      TextView adTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (adTitle2 == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cardView_play_game;
      // The lookup is generic, so the cast to CardView happens at this assignment. A view of
      // another class under cardView_play_game throws ClassCastException rather than reaching the
      // null branch.
      CardView cardViewPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPlayGame == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.gifImageView1;
      ImageView gifImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView1 == null) {
        break missingId;
      }

      id = R.id.gifImageView2;
      ImageView gifImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llInstaStory;
      CardView llInstaStory = ViewBindings.findChildViewById(rootView, id);
      if (llInstaStory == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // The nested bind runs before native_small_ad_layout, relativeLayout and toolbar_qureka_ad
      // are checked, so any exception it raises comes before theirs.
      NativeBigBinding binding_nativeAd = NativeBigBinding.bind(nativeAd);

      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      // Same pattern as above: check the included view for null, then wrap it in its own binding.
      NativeBottomSmallBinding binding_nativeSmallAdLayout = NativeBottomSmallBinding.bind(nativeSmallAdLayout);

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_qureka_ad;
      RelativeLayout toolbarQurekaAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQurekaAd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fifteen lookups succeed. Any other
      // root type throws ClassCastException here.
      return new ActivityStoryPostReelsBinding((ConstraintLayout) rootView, adTitle, adTitle2,
          backImg, cardViewPlayGame, constraintLayout2, gifImageView, gifImageView1, gifImageView2,
          imageView, llInstaStory, name, binding_nativeAd, binding_nativeSmallAdLayout,
          relativeLayout, toolbarQurekaAd);
    }
    // Reached only by a break, so id holds the id of the lookup that came back null, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
