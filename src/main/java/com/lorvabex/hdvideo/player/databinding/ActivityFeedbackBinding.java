/*
 * Turns the activity_feedback layout, rooted in a LinearLayout, into an object with typed
 * references to a card, a back image, a submit label and a feedback text field. Both inflate
 * overloads end in bind. bind looks up the four ids in order and throws on the first one absent,
 * so a built instance always has all four fields set.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

@SuppressWarnings("all")
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView lblSubmit;

  @NonNull
  public final EditText txtFeedback;

  /**
   * Private, so bind is the only way to get an instance, and it is reached only after all four
   * lookups succeed.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivBack, @NonNull TextView lblSubmit, @NonNull EditText txtFeedback) {
    this.rootView = rootView;
    this.card = card;
    this.ivBack = ivBack;
    this.lblSubmit = lblSubmit;
    this.txtFeedback = txtFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout params do not come from a
   * container.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The order is card, ivBack, lblSubmit, txtFeedback, so with both ivBack and txtFeedback
    // absent, the message names ivBack.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lblSubmit;
      TextView lblSubmit = ViewBindings.findChildViewById(rootView, id);
      if (lblSubmit == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      // The generic result is cast at this assignment, so a view under this id that is not an
      // EditText fails with ClassCastException.
      EditText txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all lookups
      // have passed.
      return new ActivityFeedbackBinding((LinearLayout) rootView, card, ivBack, lblSubmit,
          txtFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
