/*
 * Connects the play-video screen's layout to typed fields so callers can reach its views without
 * lookups of their own. inflate builds the view tree from activity_play_video, can attach it to a
 * parent, and then hands the root to bind. bind finds each required child by id, in a fixed order,
 * and stops at the first one that is absent, reporting that view's resource name in a
 * NullPointerException. A successful bind returns one immutable holder whose fields all point into
 * that single view tree, and getRoot hands back the RelativeLayout at its top.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lorvabex.hdvideo.player.R;

import net.cachapa.expandablelayout.ExpandableLayout;
import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Holds final references to every required view in the play-video layout. An instance exists only
 * after bind has found all of them, so each public field is non-null for the binding's lifetime.
 */
public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialIconView btnCloseList;

  @NonNull
  public final MaterialIconView btnEnableAllControl;

  @NonNull
  public final MaterialIconView btnRepeatMode;

  /**
   * Found by an id from the com.potyvideo.library R class rather than the app's own R, so the
   * layout must contain a view carrying that library id.
   */
  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final ExpandableLayout expandableRecyclerViewLayout;

  @NonNull
  public final GestureFrameLayout frameItemLayout;

  @NonNull
  public final MaterialIconView icBrightness;

  @NonNull
  public final MaterialIconView icVolume;

  @NonNull
  public final RelativeLayout layoutAllControlContainer;

  /**
   * Set to the root view itself rather than to a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerViewPlaylist;

  @NonNull
  public final RelativeLayout regionBrightness;

  @NonNull
  public final RelativeLayout regionVolume;

  @NonNull
  public final SeekBar seekBarBrightness;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final TextView txtTotalVideo;

  /**
   * Private, so the only way to get an instance is through bind, which calls this constructor only
   * after every lookup has returned a view.
   */
  private ActivityPlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialIconView btnCloseList, @NonNull MaterialIconView btnEnableAllControl,
      @NonNull MaterialIconView btnRepeatMode, @NonNull AspectRatioFrameLayout exoContentFrame,
      @NonNull ExpandableLayout expandableRecyclerViewLayout,
      @NonNull GestureFrameLayout frameItemLayout, @NonNull MaterialIconView icBrightness,
      @NonNull MaterialIconView icVolume, @NonNull RelativeLayout layoutAllControlContainer,
      @NonNull RelativeLayout mainContainer, @NonNull PlayerControlView playerControlView,
      @NonNull PlayerView playerView, @NonNull RecyclerView recyclerViewPlaylist,
      @NonNull RelativeLayout regionBrightness, @NonNull RelativeLayout regionVolume,
      @NonNull SeekBar seekBarBrightness, @NonNull SeekBar seekBarVolume,
      @NonNull TextView txtTotalVideo) {
    this.rootView = rootView;
    this.btnCloseList = btnCloseList;
    this.btnEnableAllControl = btnEnableAllControl;
    this.btnRepeatMode = btnRepeatMode;
    this.exoContentFrame = exoContentFrame;
    this.expandableRecyclerViewLayout = expandableRecyclerViewLayout;
    this.frameItemLayout = frameItemLayout;
    this.icBrightness = icBrightness;
    this.icVolume = icVolume;
    this.layoutAllControlContainer = layoutAllControlContainer;
    this.mainContainer = mainContainer;
    this.playerControlView = playerControlView;
    this.playerView = playerView;
    this.recyclerViewPlaylist = recyclerViewPlaylist;
    this.regionBrightness = regionBrightness;
    this.regionVolume = regionVolume;
    this.seekBarBrightness = seekBarBrightness;
    this.seekBarVolume = seekBarVolume;
    this.txtTotalVideo = txtTotalVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top-level RelativeLayout that bind received, which callers typically pass to
    // setContentView or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // always refused here and done by the next step when asked for.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Breaking out of this block skips the return and falls through to the error path below; a
    // normal run never leaves the block without returning.
    missingId: {
      // Lookups run in the order written, so when several views are missing, only the first in
      // this sequence is reported. For example, if btn_repeatMode and ic_volume are both absent,
      // id holds R.id.btn_repeatMode at the break.
      id = R.id.btn_CloseList;
      MaterialIconView btnCloseList = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseList == null) {
        break missingId;
      }

      id = R.id.btnEnableAllControl;
      MaterialIconView btnEnableAllControl = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableAllControl == null) {
        break missingId;
      }

      id = R.id.btn_repeatMode;
      MaterialIconView btnRepeatMode = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatMode == null) {
        break missingId;
      }

      id = com.potyvideo.library.R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.expandable_recyclerView_layout;
      ExpandableLayout expandableRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableRecyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.frame_item_layout;
      GestureFrameLayout frameItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameItemLayout == null) {
        break missingId;
      }

      id = R.id.ic_brightness;
      MaterialIconView icBrightness = ViewBindings.findChildViewById(rootView, id);
      if (icBrightness == null) {
        break missingId;
      }

      id = R.id.ic_volume;
      MaterialIconView icVolume = ViewBindings.findChildViewById(rootView, id);
      if (icVolume == null) {
        break missingId;
      }

      id = R.id.layout_all_control_container;
      RelativeLayout layoutAllControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllControlContainer == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing, because it is the root itself. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.player_control_view;
      PlayerControlView playerControlView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_playlist;
      RecyclerView recyclerViewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlaylist == null) {
        break missingId;
      }

      id = R.id.region_brightness;
      RelativeLayout regionBrightness = ViewBindings.findChildViewById(rootView, id);
      if (regionBrightness == null) {
        break missingId;
      }

      id = R.id.region_volume;
      RelativeLayout regionVolume = ViewBindings.findChildViewById(rootView, id);
      if (regionVolume == null) {
        break missingId;
      }

      id = R.id.seekBar_brightness;
      SeekBar seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightness == null) {
        break missingId;
      }

      id = R.id.seekBar_volume;
      SeekBar seekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.txtTotalVideo;
      TextView txtTotalVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalVideo == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast again for the private
      // rootView field.
      return new ActivityPlayVideoBinding((RelativeLayout) rootView, btnCloseList,
          btnEnableAllControl, btnRepeatMode, exoContentFrame, expandableRecyclerViewLayout,
          frameItemLayout, icBrightness, icVolume, layoutAllControlContainer, mainContainer,
          playerControlView, playerView, recyclerViewPlaylist, regionBrightness, regionVolume,
          seekBarBrightness, seekBarVolume, txtTotalVideo);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the
    // package:type/entry form, so the message names the view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, which keeps the guarantee that every field
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
