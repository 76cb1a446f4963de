/*
 * Binds the audio_option_dialog layout. inflate creates the tree under a RelativeLayout root and
 * passes it to bind, which finds six required children and stores them in final fields. Callers
 * then use getRoot as the content view and the field references to reach the individual views.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class AudioOptionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblFavorite;

  @NonNull
  public final LinearLayout optionDelete;

  @NonNull
  public final LinearLayout optionInfo;

  @NonNull
  public final LinearLayout playNowLout;

  @NonNull
  public final LinearLayout renameLout;

  @NonNull
  public final LinearLayout ringtoneLout;

  private AudioOptionDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView lblFavorite,
      @NonNull LinearLayout optionDelete, @NonNull LinearLayout optionInfo,
      @NonNull LinearLayout playNowLout, @NonNull LinearLayout renameLout,
      @NonNull LinearLayout ringtoneLout) {
    this.rootView = rootView;
    this.lblFavorite = lblFavorite;
    this.optionDelete = optionDelete;
    this.optionInfo = optionInfo;
    this.playNowLout = playNowLout;
    this.renameLout = renameLout;
    this.ringtoneLout = ringtoneLout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are left for
   * whoever adds it later.
   */
  @NonNull
  public static AudioOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_option_dialog, parent, false);
    // A null parent with attachToParent true makes this call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for lblFavorite, option_delete, option_info, playNowLout, renameLout and ringtoneLout
   * in that order; the first absent one ends the search, and its ID is the one named in the
   * exception. The root is cast to RelativeLayout only after all six are found, so a root of
   * another type with every child present fails with ClassCastException instead.
   */
  @NonNull
  public static AudioOptionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lblFavorite;
      TextView lblFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lblFavorite == null) {
        break missingId;
      }

      id = R.id.option_delete;
      LinearLayout optionDelete = ViewBindings.findChildViewById(rootView, id);
      if (optionDelete == null) {
        break missingId;
      }

      id = R.id.option_info;
      LinearLayout optionInfo = ViewBindings.findChildViewById(rootView, id);
      if (optionInfo == null) {
        break missingId;
      }

      id = R.id.playNowLout;
      LinearLayout playNowLout = ViewBindings.findChildViewById(rootView, id);
      if (playNowLout == null) {
        break missingId;
      }

      id = R.id.renameLout;
      LinearLayout renameLout = ViewBindings.findChildViewById(rootView, id);
      if (renameLout == null) {
        break missingId;
      }

      id = R.id.ringtoneLout;
      LinearLayout ringtoneLout = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneLout == null) {
        break missingId;
      }

      return new AudioOptionDialogBinding((RelativeLayout) rootView, lblFavorite, optionDelete,
          optionInfo, playNowLout, renameLout, ringtoneLout);
    }
    // Reads the name of the ID held in id, which after a break is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
