/*
 * Binds the fragment_video_to_mp3 layout to typed fields so callers can reach its views without
 * repeated lookups. Callers get an instance from either inflate overload, which inflates the
 * layout and hands the root to bind, or call bind directly on a root they already have. bind looks
 * up every required child in a fixed order and builds the binding only if all of them exist;
 * otherwise it throws NullPointerException naming the first missing id. One child is wrapped in
 * its own NativeMediumBinding rather than kept as a plain view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class FragmentVideoToMp3Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot so the ViewBinding
   * contract holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView adTitle2;

  @NonNull
  public final CardView cardViewPlayGame;

  @NonNull
  public final CardView cvVideoCutter;

  @NonNull
  public final CardView cvVideoToMp3;

  @NonNull
  public final TextView freePoint;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView gifImageView2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  /**
   * A nested binding built by NativeMediumBinding.bind on the view with id
   * native_medium_ad_layout, so callers reach that included layout's children through it.
   */
  @NonNull
  public final NativeMediumBinding nativeMediumAdLayout;

  @NonNull
  public final RelativeLayout toolbarQurekaAd;

  @NonNull
  public final RelativeLayout toolbarQurekaAd2;

  private FragmentVideoToMp3Binding(@NonNull LinearLayout rootView, @NonNull TextView adTitle,
      @NonNull TextView adTitle2, @NonNull CardView cardViewPlayGame, @NonNull CardView cvVideoCutter,
      @NonNull CardView cvVideoToMp3, @NonNull TextView freePoint, @NonNull ImageView gifImageView,
      @NonNull ImageView gifImageView2, @NonNull ImageView imageView, @NonNull TextView name,
      @NonNull NativeMediumBinding nativeMediumAdLayout, @NonNull RelativeLayout toolbarQurekaAd,
      @NonNull RelativeLayout toolbarQurekaAd2) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.adTitle2 = adTitle2;
    this.cardViewPlayGame = cardViewPlayGame;
    this.cvVideoCutter = cvVideoCutter;
    this.cvVideoToMp3 = cvVideoToMp3;
    this.freePoint = freePoint;
    this.gifImageView = gifImageView;
    this.gifImageView2 = gifImageView2;
    this.imageView = imageView;
    this.name = name;
    this.nativeMediumAdLayout = nativeMediumAdLayout;
    this.toolbarQurekaAd = toolbarQurekaAd;
    this.toolbarQurekaAd2 = toolbarQurekaAd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoToMp3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoToMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root's layout params are resolved against parent
    // without adding it; the optional attach is done by hand below so bind always receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.fragment_video_to_mp3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoToMp3Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a full set of
    // views reaches the return.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id of the view that
      // was not found; for example, if adTitle and adTitle2 exist but cardView_play_game does not,
      // the message names cardView_play_game.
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

      id = R.id.cardView_play_game;
      CardView cardViewPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPlayGame == null) {
        break missingId;
      }

      id = R.id.cvVideoCutter;
      CardView cvVideoCutter = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoCutter == null) {
        break missingId;
      }

      id = R.id.cvVideoToMp3;
      CardView cvVideoToMp3 = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoToMp3 == null) {
        break missingId;
      }

      id = R.id.freePoint;
      TextView freePoint = ViewBindings.findChildViewById(rootView, id);
      if (freePoint == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.native_medium_ad_layout;
      View nativeMediumAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediumAdLayout == null) {
        break missingId;
      }
      // Any view that NativeMediumBinding requires but cannot find makes that bind throw its own
      // exception, which is not caught here.
      NativeMediumBinding binding_nativeMediumAdLayout = NativeMediumBinding.bind(nativeMediumAdLayout);

      id = R.id.toolbar_qureka_ad;
      RelativeLayout toolbarQurekaAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQurekaAd == null) {
        break missingId;
      }

      id = R.id.toolbar_qureka_ad2;
      RelativeLayout toolbarQurekaAd2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQurekaAd2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentVideoToMp3Binding((LinearLayout) rootView, adTitle, adTitle2,
          cardViewPlayGame, cvVideoCutter, cvVideoToMp3, freePoint, gifImageView, gifImageView2,
          imageView, name, binding_nativeMediumAdLayout, toolbarQurekaAd, toolbarQurekaAd2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
