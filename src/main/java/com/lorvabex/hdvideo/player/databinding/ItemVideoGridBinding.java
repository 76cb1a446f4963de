/*
 * Binds one item_video_grid cell to typed fields: a card, an image region, a thumbnail image, an
 * options container, and text views for folder name, size and resolution, video size, duration and
 * title. inflate creates the cell and passes its root to bind, which looks up all nine children in
 * a fixed order. The binding is built only if every one of them exists; the first missing one ends
 * the search with a NullPointerException naming its id.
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

public final class ItemVideoGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout imageRegion;

  @NonNull
  public final ImageView imageView;

  /**
   * Despite its name, this field is typed as a RelativeLayout, because bind looks up
   * imageViewOption as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout imageViewOption;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvSizeResolution;

  @NonNull
  public final TextView tvVideoSize;

  @NonNull
  public final TextView txtVideoDuration;

  @NonNull
  public final TextView txtVideoTitle;

  private ItemVideoGridBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull RelativeLayout imageRegion, @NonNull ImageView imageView,
      @NonNull RelativeLayout imageViewOption, @NonNull TextView tvFolderName,
      @NonNull TextView tvSizeResolution, @NonNull TextView tvVideoSize,
      @NonNull TextView txtVideoDuration, @NonNull TextView txtVideoTitle) {
    this.rootView = rootView;
    this.card = card;
    this.imageRegion = imageRegion;
    this.imageView = imageView;
    this.imageViewOption = imageViewOption;
    this.tvFolderName = tvFolderName;
    this.tvSizeResolution = tvSizeResolution;
    this.tvVideoSize = tvVideoSize;
    this.txtVideoDuration = txtVideoDuration;
    this.txtVideoTitle = txtVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the cell's layout params come from parent while adding it stays under
    // the caller's control through attachToParent.
    View root = inflater.inflate(R.layout.item_video_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records id before its lookup; if card is found but image_region is not, the
      // break leaves id equal to R.id.image_region.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image_region;
      RelativeLayout imageRegion = ViewBindings.findChildViewById(rootView, id);
      if (imageRegion == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewOption;
      RelativeLayout imageViewOption = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOption == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvSizeResolution;
      TextView tvSizeResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeResolution == null) {
        break missingId;
      }

      id = R.id.tvVideoSize;
      TextView tvVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSize == null) {
        break missingId;
      }

      id = R.id.txtVideoDuration;
      TextView txtVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDuration == null) {
        break missingId;
      }

      // Last required child; only after it is found can the constructor below run.
      id = R.id.txtVideoTitle;
      TextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root has a
      // different type.
      return new ItemVideoGridBinding((LinearLayout) rootView, card, imageRegion, imageView,
          imageViewOption, tvFolderName, tvSizeResolution, tvVideoSize, txtVideoDuration,
          txtVideoTitle);
    }
    // The recorded id is converted to its resource name so the exception shows which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
