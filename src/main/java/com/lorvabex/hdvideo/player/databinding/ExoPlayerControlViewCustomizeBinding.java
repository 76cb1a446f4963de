/*
 * Holds typed references to the views of the exo_player_control_view_customize layout, so callers
 * look each one up only once. A caller gets an instance either from inflate, which builds the
 * layout and passes its root to bind, or by passing an already inflated root straight to bind.
 * bind looks up twenty-six child views in a fixed order and stops with an exception at the first
 * one it cannot find. As a result, every binding it returns has all fields filled. All fields are
 * final and set once in the private constructor, and getRoot returns the same RelativeLayout that
 * the views were found under.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rubensousa.previewseekbar.exoplayer.PreviewTimeBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvabex.hdvideo.player.R;

import net.cachapa.expandablelayout.ExpandableLayout;
import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Instances can only be made through bind, so no instance can exist with one of its views absent.
 */
public final class ExoPlayerControlViewCustomizeBinding implements ViewBinding {
  /**
   * This is the view that every child lookup in bind searched under; it stays private and is
   * reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialIconView btnBgAudio;

  @NonNull
  public final MaterialIconView btnBrightness;

  @NonNull
  public final MaterialIconView btnBtnExpandControl;

  @NonNull
  public final MaterialIconView btnBtnRotation;

  @NonNull
  public final MaterialIconView btnLock;

  /**
   * This is the only control typed as FloatingActionButton, while the other btn fields are
   * MaterialIconView, so changing this view's class in the layout also means changing it here, in
   * the constructor and in bind.
   */
  @NonNull
  public final FloatingActionButton btnPlayPause;

  @NonNull
  public final MaterialIconView btnPopup;

  @NonNull
  public final MaterialIconView btnResize;

  @NonNull
  public final MaterialIconView btnSkipNext;

  @NonNull
  public final MaterialIconView btnSkipNext10s;

  @NonNull
  public final MaterialIconView btnSkipPre;

  @NonNull
  public final MaterialIconView btnSkipPre10s;

  @NonNull
  public final MaterialIconView btnVolumes;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final RelativeLayout layoutBtnBot;

  @NonNull
  public final RelativeLayout layoutEnd;

  @NonNull
  public final RelativeLayout layoutSeekBar;

  @NonNull
  public final RelativeLayout layoutSkipNext10s;

  @NonNull
  public final RelativeLayout layoutSkipPre10s;

  @NonNull
  public final RelativeLayout layoutTitleTop;

  @NonNull
  public final ImageView preImageView;

  @NonNull
  public final FrameLayout previewFrameLayout;

  @NonNull
  public final PreviewTimeBar previewTimebar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view as given, with no checks of its own; only bind calls it, and only after all
   * twenty-six lookups have returned non-null views.
   */
  private ExoPlayerControlViewCustomizeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialIconView btnBgAudio, @NonNull MaterialIconView btnBrightness,
      @NonNull MaterialIconView btnBtnExpandControl, @NonNull MaterialIconView btnBtnRotation,
      @NonNull MaterialIconView btnLock, @NonNull FloatingActionButton btnPlayPause,
      @NonNull MaterialIconView btnPopup, @NonNull MaterialIconView btnResize,
      @NonNull MaterialIconView btnSkipNext, @NonNull MaterialIconView btnSkipNext10s,
      @NonNull MaterialIconView btnSkipPre, @NonNull MaterialIconView btnSkipPre10s,
      @NonNull MaterialIconView btnVolumes, @NonNull TextView exoDuration,
      @NonNull TextView exoPosition, @NonNull ExpandableLayout expandableLayout,
      @NonNull RelativeLayout layoutBtnBot, @NonNull RelativeLayout layoutEnd,
      @NonNull RelativeLayout layoutSeekBar, @NonNull RelativeLayout layoutSkipNext10s,
      @NonNull RelativeLayout layoutSkipPre10s, @NonNull RelativeLayout layoutTitleTop,
      @NonNull ImageView preImageView, @NonNull FrameLayout previewFrameLayout,
      @NonNull PreviewTimeBar previewTimebar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBgAudio = btnBgAudio;
    this.btnBrightness = btnBrightness;
    this.btnBtnExpandControl = btnBtnExpandControl;
    this.btnBtnRotation = btnBtnRotation;
    this.btnLock = btnLock;
    this.btnPlayPause = btnPlayPause;
    this.btnPopup = btnPopup;
    this.btnResize = btnResize;
    this.btnSkipNext = btnSkipNext;
    this.btnSkipNext10s = btnSkipNext10s;
    this.btnSkipPre = btnSkipPre;
    this.btnSkipPre10s = btnSkipPre10s;
    this.btnVolumes = btnVolumes;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.expandableLayout = expandableLayout;
    this.layoutBtnBot = layoutBtnBot;
    this.layoutEnd = layoutEnd;
    this.layoutSeekBar = layoutSeekBar;
    this.layoutSkipNext10s = layoutSkipNext10s;
    this.layoutSkipPre10s = layoutSkipPre10s;
    this.layoutTitleTop = layoutTitleTop;
    this.preImageView = preImageView;
    this.previewFrameLayout = previewFrameLayout;
    this.previewTimebar = previewTimebar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received and cast to RelativeLayout, so callers can add it to a
    // container or use it as a fragment or activity view.
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters from XML are not
    // matched against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root itself; with true it would
    // return parent, and bind would then search and cast the wrong view. Attaching is done by hand
    // below instead.
    View root = inflater.inflate(R.layout.exo_player_control_view_customize, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a required view is missing, the root has already been added to
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewCustomizeBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when the block is left early it still holds the ID of
    // the view that was not found.
    int id;
    // A lookup that returns null breaks out of this labeled block to the throw below, and reaching
    // the return inside it means every lookup succeeded.
    missingId: {
      id = R.id.btn_bgAudio;
      // findChildViewById is generic, so its result is cast to the variable's type; a view with
      // this ID but a different class throws ClassCastException rather than being treated as
      // missing.
      MaterialIconView btnBgAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnBgAudio == null) {
        break missingId;
      }

      id = R.id.btnBrightness;
      MaterialIconView btnBrightness = ViewBindings.findChildViewById(rootView, id);
      if (btnBrightness == null) {
        break missingId;
      }

      id = R.id.btn_btnExpandControl;
      MaterialIconView btnBtnExpandControl = ViewBindings.findChildViewById(rootView, id);
      if (btnBtnExpandControl == null) {
        break missingId;
      }

      id = R.id.btn_btnRotation;
      MaterialIconView btnBtnRotation = ViewBindings.findChildViewById(rootView, id);
      if (btnBtnRotation == null) {
        break missingId;
      }

      id = R.id.btnLock;
      MaterialIconView btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      // Here the view is looked up as a FloatingActionButton, unlike the MaterialIconView lookups
      // before it.
      FloatingActionButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_popup;
      MaterialIconView btnPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnPopup == null) {
        break missingId;
      }

      id = R.id.btnResize;
      MaterialIconView btnResize = ViewBindings.findChildViewById(rootView, id);
      if (btnResize == null) {
        break missingId;
      }

      id = R.id.btn_skip_next;
      MaterialIconView btnSkipNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipNext == null) {
        break missingId;
      }

      id = R.id.btn_skip_next_10s;
      MaterialIconView btnSkipNext10s = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipNext10s == null) {
        break missingId;
      }

      id = R.id.btn_skip_pre;
      MaterialIconView btnSkipPre = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipPre == null) {
        break missingId;
      }

      id = R.id.btn_skip_pre_10s;
      MaterialIconView btnSkipPre10s = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipPre10s == null) {
        break missingId;
      }

      id = R.id.btnVolumes;
      MaterialIconView btnVolumes = ViewBindings.findChildViewById(rootView, id);
      if (btnVolumes == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.layout_btn_bot;
      RelativeLayout layoutBtnBot = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBot == null) {
        break missingId;
      }

      id = R.id.layout_end;
      RelativeLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layout_seekBar;
      RelativeLayout layoutSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekBar == null) {
        break missingId;
      }

      id = R.id.layout_skip_next_10s;
      RelativeLayout layoutSkipNext10s = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkipNext10s == null) {
        break missingId;
      }

      id = R.id.layout_skip_pre_10s;
      RelativeLayout layoutSkipPre10s = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkipPre10s == null) {
        break missingId;
      }

      id = R.id.layout_title_top;
      RelativeLayout layoutTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleTop == null) {
        break missingId;
      }

      id = R.id.preImageView;
      ImageView preImageView = ViewBindings.findChildViewById(rootView, id);
      if (preImageView == null) {
        break missingId;
      }

      id = R.id.previewFrameLayout;
      FrameLayout previewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewFrameLayout == null) {
        break missingId;
      }

      id = R.id.previewTimebar;
      PreviewTimeBar previewTimebar = ViewBindings.findChildViewById(rootView, id);
      if (previewTimebar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other class throws
      // ClassCastException here, even though all child lookups have already passed.
      return new ExoPlayerControlViewCustomizeBinding((RelativeLayout) rootView, btnBgAudio,
          btnBrightness, btnBtnExpandControl, btnBtnRotation, btnLock, btnPlayPause, btnPopup,
          btnResize, btnSkipNext, btnSkipNext10s, btnSkipPre, btnSkipPre10s, btnVolumes,
          exoDuration, exoPosition, expandableLayout, layoutBtnBot, layoutEnd, layoutSeekBar,
          layoutSkipNext10s, layoutSkipPre10s, layoutTitleTop, preImageView, previewFrameLayout,
          previewTimebar, toolbar);
    }
    // Example: if btnLock is absent, the four lookups before it succeed, id holds R.id.btnLock,
    // and the message reads "Missing required view with ID: " followed by the name in
    // package:id/btnLock form. The views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException instead of a null return, which keeps the
    // @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
