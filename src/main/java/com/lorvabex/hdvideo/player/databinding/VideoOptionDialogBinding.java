/*
 * Wraps the video_option_dialog layout in one object: a RelativeLayout root plus seven
 * LinearLayout and two TextView children, each held in a final field. inflate builds the view tree
 * and passes it to bind, and bind can also take a tree inflated elsewhere. bind looks up every
 * child by id and calls the private constructor only when all nine are found, so a returned
 * binding never has a null field. The object holds no other state, and getRoot gives back the root
 * to use as the dialog's content.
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

public final class VideoOptionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout RFavorite;

  @NonNull
  public final LinearLayout favorite;

  @NonNull
  public final TextView lblFavorite;

  @NonNull
  public final TextView lblRFavorite;

  @NonNull
  public final LinearLayout optionDelete;

  @NonNull
  public final LinearLayout optionInfo;

  @NonNull
  public final LinearLayout optionPlayAudio;

  @NonNull
  public final LinearLayout optionPlayPopup;

  @NonNull
  public final LinearLayout optionShare;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private VideoOptionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout RFavorite, @NonNull LinearLayout favorite,
      @NonNull TextView lblFavorite, @NonNull TextView lblRFavorite,
      @NonNull LinearLayout optionDelete, @NonNull LinearLayout optionInfo,
      @NonNull LinearLayout optionPlayAudio, @NonNull LinearLayout optionPlayPopup,
      @NonNull LinearLayout optionShare) {
    this.rootView = rootView;
    this.RFavorite = RFavorite;
    this.favorite = favorite;
    this.lblFavorite = lblFavorite;
    this.lblRFavorite = lblRFavorite;
    this.optionDelete = optionDelete;
    this.optionInfo = optionInfo;
    this.optionPlayAudio = optionPlayAudio;
    this.optionPlayPopup = optionPlayPopup;
    this.optionShare = optionShare;
  }

  /**
   * Returns the same view that bind received and cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is built without parent layout params and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static VideoOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so calling with attachToParent true and a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.video_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout inflated from this layout, or the cast at construction
   * throws a ClassCastException.
   */
  @NonNull
  public static VideoOptionDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the view that was not found. The block ends in a return, so the code after it runs
    // only after a break.
    missingId: {
      // Lookups run in this fixed order. If both R_favorite and option_share are absent, only
      // R_favorite is named in the exception.
      id = R.id.R_favorite;
      LinearLayout RFavorite = ViewBindings.findChildViewById(rootView, id);
      if (RFavorite == null) {
        break missingId;
      }

      id = R.id.favorite;
      LinearLayout favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.lblFavorite;
      TextView lblFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lblFavorite == null) {
        break missingId;
      }

      id = R.id.lblR_Favorite;
      TextView lblRFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lblRFavorite == null) {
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

      id = R.id.option_play_audio;
      LinearLayout optionPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (optionPlayAudio == null) {
        break missingId;
      }

      id = R.id.option_play_popup;
      LinearLayout optionPlayPopup = ViewBindings.findChildViewById(rootView, id);
      if (optionPlayPopup == null) {
        break missingId;
      }

      id = R.id.option_share;
      LinearLayout optionShare = ViewBindings.findChildViewById(rootView, id);
      if (optionShare == null) {
        break missingId;
      }

      return new VideoOptionDialogBinding((RelativeLayout) rootView, RFavorite, favorite,
          lblFavorite, lblRFavorite, optionDelete, optionInfo, optionPlayAudio, optionPlayPopup,
          optionShare);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
