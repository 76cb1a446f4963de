/*
 * Binds the content_video_info layout, whose LinearLayout root holds a resolution_Rout container,
 * a txtVideoTitle view and text views named in pairs such as txtDuration and txtDuration_value.
 * inflate builds the tree and passes it to bind. bind reads fourteen children in a fixed order and
 * returns an instance holding final references to them, or throws naming the first one it could
 * not find.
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

public final class ContentVideoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, so the root view doubles as this
   * field.
   */
  @NonNull
  public final LinearLayout contentAlarm;

  @NonNull
  public final RelativeLayout resolutionRout;

  /**
   * The prefix here is tx rather than txt, and its ID is txResolution_value.
   */
  @NonNull
  public final TextView txResolutionValue;

  @NonNull
  public final TextView txtDateAdded;

  @NonNull
  public final TextView txtDateAddedValue;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtDurationValue;

  @NonNull
  public final TextView txtFileSize;

  @NonNull
  public final TextView txtFileSizeValue;

  @NonNull
  public final TextView txtFormat;

  @NonNull
  public final TextView txtFormatValue;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtLocationValue;

  @NonNull
  public final TextView txtResolution;

  @NonNull
  public final TextView txtVideoTitle;

  /**
   * Private, so it is reached only through bind, after every argument has passed its null check.
   */
  private ContentVideoInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentAlarm, @NonNull RelativeLayout resolutionRout,
      @NonNull TextView txResolutionValue, @NonNull TextView txtDateAdded,
      @NonNull TextView txtDateAddedValue, @NonNull TextView txtDuration,
      @NonNull TextView txtDurationValue, @NonNull TextView txtFileSize,
      @NonNull TextView txtFileSizeValue, @NonNull TextView txtFormat,
      @NonNull TextView txtFormatValue, @NonNull TextView txtLocation,
      @NonNull TextView txtLocationValue, @NonNull TextView txtResolution,
      @NonNull TextView txtVideoTitle) {
    this.rootView = rootView;
    this.contentAlarm = contentAlarm;
    this.resolutionRout = resolutionRout;
    this.txResolutionValue = txResolutionValue;
    this.txtDateAdded = txtDateAdded;
    this.txtDateAddedValue = txtDateAddedValue;
    this.txtDuration = txtDuration;
    this.txtDurationValue = txtDurationValue;
    this.txtFileSize = txtFileSize;
    this.txtFileSizeValue = txtFileSizeValue;
    this.txtFormat = txtFormat;
    this.txtFormatValue = txtFormatValue;
    this.txtLocation = txtLocation;
    this.txtLocationValue = txtLocationValue;
    this.txtResolution = txtResolution;
    this.txtVideoTitle = txtVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate, equivalent to the three-argument form with null and false.
   */
  @NonNull
  public static ContentVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so attachment happens at most
    // once, through the addView below.
    View root = inflater.inflate(R.layout.content_video_info, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so at any break id names the view that was missing.
   * With all fourteen present, the method returns from inside the labeled block and the throw is
   * never reached.
   */
  @NonNull
  public static ContentVideoInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before any child is searched for.
      LinearLayout contentAlarm = (LinearLayout) rootView;

      id = R.id.resolution_Rout;
      RelativeLayout resolutionRout = ViewBindings.findChildViewById(rootView, id);
      if (resolutionRout == null) {
        break missingId;
      }

      id = R.id.txResolution_value;
      TextView txResolutionValue = ViewBindings.findChildViewById(rootView, id);
      if (txResolutionValue == null) {
        break missingId;
      }

      id = R.id.txtDateAdded;
      TextView txtDateAdded = ViewBindings.findChildViewById(rootView, id);
      if (txtDateAdded == null) {
        break missingId;
      }

      id = R.id.txtDateAdded_value;
      TextView txtDateAddedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateAddedValue == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtDuration_value;
      TextView txtDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationValue == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      id = R.id.txtFileSize_value;
      TextView txtFileSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSizeValue == null) {
        break missingId;
      }

      id = R.id.txtFormat;
      TextView txtFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtFormat == null) {
        break missingId;
      }

      id = R.id.txtFormat_value;
      TextView txtFormatValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFormatValue == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtLocation_value;
      TextView txtLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationValue == null) {
        break missingId;
      }

      id = R.id.txtResolution;
      TextView txtResolution = ViewBindings.findChildViewById(rootView, id);
      if (txtResolution == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      TextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      return new ContentVideoInfoBinding((LinearLayout) rootView, contentAlarm, resolutionRout,
          txResolutionValue, txtDateAdded, txtDateAddedValue, txtDuration, txtDurationValue,
          txtFileSize, txtFileSizeValue, txtFormat, txtFormatValue, txtLocation, txtLocationValue,
          txtResolution, txtVideoTitle);
    }
    // Turns the integer ID into its resource name. For example, if the txtFormat lookup returned
    // null, the message ends with the name of R.id.txtFormat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
