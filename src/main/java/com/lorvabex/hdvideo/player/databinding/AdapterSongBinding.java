/*
 * Binds the adapter_song layout, giving typed access to a RelativeLayout root, the TextViews
 * lblDesc, lblName and lblNo, the LinearLayout lout and the ImageView moreImg. It also exposes
 * main, which is the root itself rather than a child. inflate builds the tree and passes it to
 * bind. bind checks each child in a fixed order and stops at the first missing one. Only when all
 * are found does it build the instance.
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

import com.lorvabex.hdvideo.player.R;

public final class AdapterSongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblNo;

  @NonNull
  public final LinearLayout lout;

  /**
   * This is the same object as rootView, because bind fills it from the root instead of from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView moreImg;

  private AdapterSongBinding(@NonNull RelativeLayout rootView, @NonNull TextView lblDesc,
      @NonNull TextView lblName, @NonNull TextView lblNo, @NonNull LinearLayout lout,
      @NonNull RelativeLayout main, @NonNull ImageView moreImg) {
    this.rootView = rootView;
    this.lblDesc = lblDesc;
    this.lblName = lblName;
    this.lblNo = lblNo;
    this.lout = lout;
    this.main = main;
    this.moreImg = moreImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order lblDesc, lblName, lblNo, lout, moreImg, and the first absent view
      // ends the block with id holding its ID, so later views are not searched.
      id = R.id.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lblNo;
      TextView lblNo = ViewBindings.findChildViewById(rootView, id);
      if (lblNo == null) {
        break missingId;
      }

      id = R.id.lout;
      LinearLayout lout = ViewBindings.findChildViewById(rootView, id);
      if (lout == null) {
        break missingId;
      }

      // main needs no null check because it is the cast root and not a found child; a root that is
      // not a RelativeLayout throws ClassCastException here, before moreImg is looked up.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.moreImg;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      return new AdapterSongBinding((RelativeLayout) rootView, lblDesc, lblName, lblNo, lout, main,
          moreImg);
    }
    // For example, when every view is present except lout, id is R.id.lout here and the exception
    // names lout, even if moreImg is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
