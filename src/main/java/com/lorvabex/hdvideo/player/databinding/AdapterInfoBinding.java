/*
 * Binds the adapter_info layout, a LinearLayout holding one image and one label. inflate creates
 * the tree and passes it to bind. bind looks up both views in order and throws naming the first
 * missing id, so a returned instance always has both fields set.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class AdapterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final TextView lblInfo;

  /**
   * Reached only through bind, so neither field can be null.
   */
  private AdapterInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoImg,
      @NonNull TextView lblInfo) {
    this.rootView = rootView;
    this.infoImg = infoImg;
    this.lblInfo = lblInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload returns a detached tree with layout params that are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled explicitly below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adapter_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception below can name it.
    int id;
    // infoImg is checked before lblInfo; if both were missing, the exception would report infoImg.
    missingId: {
      id = R.id.infoImg;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.lblInfo;
      TextView lblInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblInfo == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, and it is done only after both
      // lookups succeed.
      return new AdapterInfoBinding((LinearLayout) rootView, infoImg, lblInfo);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
