/*
 * Binds the adapter_story_list layout, a LinearLayout root with a RelativeLayout rlBgView, a
 * CircleImageView userImage and a TextView userName. It also exposes RLStoryLayout, which is the
 * root itself. inflate creates the views and calls bind. bind takes RLStoryLayout from the root,
 * then finds the three children in order and throws a NullPointerException naming the first
 * missing ID. When all are present, it returns the binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterStoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same LinearLayout as rootView, because bind takes it from the root and not
   * from a child.
   */
  @NonNull
  public final LinearLayout RLStoryLayout;

  @NonNull
  public final RelativeLayout rlBgView;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  private AdapterStoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout RLStoryLayout, @NonNull RelativeLayout rlBgView,
      @NonNull CircleImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.RLStoryLayout = RLStoryLayout;
    this.rlBgView = rlBgView;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // even when all children exist; RLStoryLayout is never null-checked.
      LinearLayout RLStoryLayout = (LinearLayout) rootView;

      id = R.id.rlBgView;
      RelativeLayout rlBgView = ViewBindings.findChildViewById(rootView, id);
      if (rlBgView == null) {
        break missingId;
      }

      id = R.id.userImage;
      // findChildViewById is generic, so a view with this ID that is not a CircleImageView throws
      // ClassCastException at this assignment rather than reaching the null check.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new AdapterStoryListBinding((LinearLayout) rootView, RLStoryLayout, rlBgView,
          userImage, userName);
    }
    // For example, when rlBgView and userImage exist but userName does not, id is R.id.userName
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
