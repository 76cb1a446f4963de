/*
 * Binds the views of the layout_qureka_interstitial_ad layout to typed final fields, so callers
 * can reach each view without doing their own lookups. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated root to bind. Both paths end in bind,
 * which resolves every required id and then calls the private constructor once with all the views.
 * The root must be a ConstraintLayout, and it is exposed twice: through getRoot and through
 * mainClick. A layout that lacks any looked-up id fails inside bind with a NullPointerException
 * naming the first id that was not found.
 */
package com.allara.lorvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allara.lorvabex.R;

public final class LayoutQurekaInterstitialAdBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind stores the same object in
   * mainClick as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewClose;

  @NonNull
  public final CardView cardViewPlayButton;

  @NonNull
  public final CardView cardViewPlayButton2;

  @NonNull
  public final ImageView imageViewAd;

  @NonNull
  public final ImageView imageViewAd2;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewClose2;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewIcon2;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final ConstraintLayout layoutQurka;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Not found by id: bind fills it with the root view itself, so it and getRoot refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout mainClick;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ConstraintLayout qureka2;

  @NonNull
  public final TextView texViewTimer;

  @NonNull
  public final TextView textViewAd;

  @NonNull
  public final TextView textViewAdTitle;

  @NonNull
  public final TextView textViewButton;

  @NonNull
  public final TextView textViewButton2;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDescription2;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitle2;

  /**
   * Typed only as View, so callers get plain View methods unless they cast it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every looked-up
   * argument is non-null; the constructor only stores them.
   */
  private LayoutQurekaInterstitialAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewClose, @NonNull CardView cardViewPlayButton,
      @NonNull CardView cardViewPlayButton2, @NonNull ImageView imageViewAd,
      @NonNull ImageView imageViewAd2, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewClose2, @NonNull ImageView imageViewIcon,
      @NonNull ImageView imageViewIcon2, @NonNull RelativeLayout layoutClose,
      @NonNull ConstraintLayout layoutQurka, @NonNull ConstraintLayout layoutTop,
      @NonNull ConstraintLayout mainClick, @NonNull ProgressBar progress,
      @NonNull ProgressBar progress2, @NonNull ConstraintLayout qureka2,
      @NonNull TextView texViewTimer, @NonNull TextView textViewAd,
      @NonNull TextView textViewAdTitle, @NonNull TextView textViewButton,
      @NonNull TextView textViewButton2, @NonNull TextView textViewDescription,
      @NonNull TextView textViewDescription2, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTitle2, @NonNull View view) {
    this.rootView = rootView;
    this.cardViewClose = cardViewClose;
    this.cardViewPlayButton = cardViewPlayButton;
    this.cardViewPlayButton2 = cardViewPlayButton2;
    this.imageViewAd = imageViewAd;
    this.imageViewAd2 = imageViewAd2;
    this.imageViewClose = imageViewClose;
    this.imageViewClose2 = imageViewClose2;
    this.imageViewIcon = imageViewIcon;
    this.imageViewIcon2 = imageViewIcon2;
    this.layoutClose = layoutClose;
    this.layoutQurka = layoutQurka;
    this.layoutTop = layoutTop;
    this.mainClick = mainClick;
    this.progress = progress;
    this.progress2 = progress2;
    this.qureka2 = qureka2;
    this.texViewTimer = texViewTimer;
    this.textViewAd = textViewAd;
    this.textViewAdTitle = textViewAdTitle;
    this.textViewButton = textViewButton;
    this.textViewButton2 = textViewButton2;
    this.textViewDescription = textViewDescription;
    this.textViewDescription2 = textViewDescription2;
    this.textViewTitle = textViewTitle;
    this.textViewTitle2 = textViewTitle2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQurekaInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQurekaInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies the root's
    // layout params and addView below does the attaching. When attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_qureka_interstitial_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the lookup and failure path with direct calls to bind.
    return bind(root);
  }

  @NonNull
  public static LayoutQurekaInterstitialAdBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; each step assigns it before looking up.
    int id;
    // Each lookup breaks out of this block on a null result, which skips the return and reaches
    // the throw. Lookups run in the order written, so only the first missing id is reported: if
    // imageView_ad is present but imageView_ad_2 is absent, id is R.id.imageView_ad_2 at the break
    // and the message names that resource.
    missingId: {
      id = R.id.cardView_close;
      CardView cardViewClose = ViewBindings.findChildViewById(rootView, id);
      if (cardViewClose == null) {
        break missingId;
      }

      id = R.id.cardView_play_button;
      CardView cardViewPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPlayButton == null) {
        break missingId;
      }

      id = R.id.cardView_play_button_2;
      CardView cardViewPlayButton2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPlayButton2 == null) {
        break missingId;
      }

      id = R.id.imageView_ad;
      ImageView imageViewAd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAd == null) {
        break missingId;
      }

      id = R.id.imageView_ad_2;
      ImageView imageViewAd2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAd2 == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageView_close_2;
      ImageView imageViewClose2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose2 == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageView_icon_2;
      ImageView imageViewIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon2 == null) {
        break missingId;
      }

      id = R.id.layout_close;
      RelativeLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layout_qurka;
      ConstraintLayout layoutQurka = ViewBindings.findChildViewById(rootView, id);
      if (layoutQurka == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // Uses the root itself rather than a search by id, so no null check is needed. A root that
      // is not a ConstraintLayout fails here with a ClassCastException before the remaining
      // lookups run.
      ConstraintLayout mainClick = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.qureka_2;
      ConstraintLayout qureka2 = ViewBindings.findChildViewById(rootView, id);
      if (qureka2 == null) {
        break missingId;
      }

      id = R.id.texView_timer;
      TextView texViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (texViewTimer == null) {
        break missingId;
      }

      id = R.id.textView_ad;
      TextView textViewAd = ViewBindings.findChildViewById(rootView, id);
      if (textViewAd == null) {
        break missingId;
      }

      id = R.id.textView_ad_title;
      TextView textViewAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdTitle == null) {
        break missingId;
      }

      id = R.id.textView_button;
      TextView textViewButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewButton == null) {
        break missingId;
      }

      id = R.id.textView_button_2;
      TextView textViewButton2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewButton2 == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_description_2;
      TextView textViewDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription2 == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_title_2;
      TextView textViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so rootView and mainClick hold the same object.
      return new LayoutQurekaInterstitialAdBinding((ConstraintLayout) rootView, cardViewClose,
          cardViewPlayButton, cardViewPlayButton2, imageViewAd, imageViewAd2, imageViewClose,
          imageViewClose2, imageViewIcon, imageViewIcon2, layoutClose, layoutQurka, layoutTop,
          mainClick, progress, progress2, qureka2, texViewTimer, textViewAd, textViewAdTitle,
          textViewButton, textViewButton2, textViewDescription, textViewDescription2, textViewTitle,
          textViewTitle2, view);
    }
    // Turns the failed numeric id into its resource name for the message; getResourceName throws
    // its own exception if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
