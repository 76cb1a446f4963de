/*
 * Binds the adapter_video_list layout and gives typed access to nine children of a RelativeLayout
 * root. These are a CardView card, an ImageView imageView, two RelativeLayouts imageViewOption and
 * layoutLeft, and five TextViews. inflate builds the views and calls bind. bind resolves the
 * children one at a time in a fixed order and leaves on the first null lookup with its ID
 * recorded. After that it throws a NullPointerException carrying the resource name of that ID. The
 * constructor is private, so an instance only exists once every child has been found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class AdapterVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageView;

  /**
   * The view with this ID must be a RelativeLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout imageViewOption;

  /**
   * The field name differs from its ID: bind finds this view under R.id.layout_left.
   */
  @NonNull
  public final RelativeLayout layoutLeft;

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

  /**
   * This takes the root and then the nine children in the order bind finds them, and bind has
   * already null-checked every argument.
   */
  private AdapterVideoListBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView imageView, @NonNull RelativeLayout imageViewOption,
      @NonNull RelativeLayout layoutLeft, @NonNull TextView tvFolderName,
      @NonNull TextView tvSizeResolution, @NonNull TextView tvVideoSize,
      @NonNull TextView txtVideoDuration, @NonNull TextView txtVideoTitle) {
    this.rootView = rootView;
    this.card = card;
    this.imageView = imageView;
    this.imageViewOption = imageViewOption;
    this.layoutLeft = layoutLeft;
    this.tvFolderName = tvFolderName;
    this.tvSizeResolution = tvSizeResolution;
    this.tvVideoSize = tvVideoSize;
    this.txtVideoDuration = txtVideoDuration;
    this.txtVideoTitle = txtVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static AdapterVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nine lookups run from card to txtVideoTitle, and each one sets id first, so the value
      // left in id after a break always names the view that failed.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      // layout_left in the layout maps to layoutLeft here, so when this view is missing the
      // exception reports the layout_left name.
      id = R.id.layout_left;
      RelativeLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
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

      id = R.id.txtVideoTitle;
      TextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed; the cast additionally requires a
      // RelativeLayout root.
      return new AdapterVideoListBinding((RelativeLayout) rootView, card, imageView, imageViewOption,
          layoutLeft, tvFolderName, tvSizeResolution, tvVideoSize, txtVideoDuration, txtVideoTitle);
    }
    // For example, when card through tvVideoSize exist but txtVideoDuration does not, id is
    // R.id.txtVideoDuration, txtVideoTitle is never searched, and the message names
    // txtVideoDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
