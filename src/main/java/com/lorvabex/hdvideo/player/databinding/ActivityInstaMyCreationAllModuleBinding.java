/*
 * Binds the activity_insta_my_creation_all_module layout to typed fields: several texts, images,
 * cards and RelativeLayouts, plus three included layouts exposed through their own binding
 * classes. The inflate overloads inflate the layout and call bind. bind performs thirteen id
 * lookups in a fixed order and converts each include as soon as it is found. It returns a new
 * instance only when nothing is missing; otherwise it throws naming the first missing id.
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

public final class ActivityInstaMyCreationAllModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView adTitle2;

  @NonNull
  public final CardView cardViewPlayGame;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView gifImageView2;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView llInstaStory;

  @NonNull
  public final TextView name;

  @NonNull
  public final NativeBigBinding nativeAd;

  @NonNull
  public final NativeSmallBinding nativeSmall;

  @NonNull
  public final RelativeLayout toolbarQurekaAd;

  @NonNull
  public final RelativeLayout toolbarQurekaAd2;

  private ActivityInstaMyCreationAllModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adTitle, @NonNull TextView adTitle2, @NonNull CardView cardViewPlayGame,
      @NonNull ImageView gifImageView, @NonNull ImageView gifImageView2, @NonNull HeaderBinding header,
      @NonNull ImageView imageView, @NonNull CardView llInstaStory, @NonNull TextView name,
      @NonNull NativeBigBinding nativeAd, @NonNull NativeSmallBinding nativeSmall,
      @NonNull RelativeLayout toolbarQurekaAd, @NonNull RelativeLayout toolbarQurekaAd2) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.adTitle2 = adTitle2;
    this.cardViewPlayGame = cardViewPlayGame;
    this.gifImageView = gifImageView;
    this.gifImageView2 = gifImageView2;
    this.header = header;
    this.imageView = imageView;
    this.llInstaStory = llInstaStory;
    this.name = name;
    this.nativeAd = nativeAd;
    this.nativeSmall = nativeSmall;
    this.toolbarQurekaAd = toolbarQurekaAd;
    this.toolbarQurekaAd2 = toolbarQurekaAd2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstaMyCreationAllModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstaMyCreationAllModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done by addView below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_insta_my_creation_all_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstaMyCreationAllModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Thirteen lookups run in declaration order, from adTitle to toolbar_qureka_ad2. If the first
    // eleven succeed but toolbar_qureka_ad is missing, the block exits with id equal to
    // R.id.toolbar_qureka_ad. The last lookup never runs, and the error names that resource.
    missingId: {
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

      // Ids use underscores where the fields use camel case; for example, cardView_play_game
      // becomes cardViewPlayGame. The exception text shows the id form.
      id = R.id.cardView_play_game;
      CardView cardViewPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPlayGame == null) {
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

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header include is bound only after its view has passed the null check.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llInstaStory;
      // The view under this id must be a CardView. Otherwise the assignment throws
      // ClassCastException rather than the missing-view error.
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
      NativeBigBinding binding_nativeAd = NativeBigBinding.bind(nativeAd);

      id = R.id.nativeSmall;
      View nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }
      NativeSmallBinding binding_nativeSmall = NativeSmallBinding.bind(nativeSmall);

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

      // Reached only when all thirteen lookups returned views. The root is cast to
      // ConstraintLayout here.
      return new ActivityInstaMyCreationAllModuleBinding((ConstraintLayout) rootView, adTitle,
          adTitle2, cardViewPlayGame, gifImageView, gifImageView2, binding_header, imageView,
          llInstaStory, name, binding_nativeAd, binding_nativeSmall, toolbarQurekaAd,
          toolbarQurekaAd2);
    }
    // Resolves the id where the lookups stopped into its resource name, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
