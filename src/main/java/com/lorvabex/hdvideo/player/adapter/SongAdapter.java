/*
 * Shows songs in a RecyclerView as numbered rows, each with a bottom-sheet options menu. Tapping a
 * row, or choosing play in the sheet, pauses the shared video service if one exists and then
 * passes the row position to the OnClickListen callback. The other sheet options hand the song to
 * the ringtone listener, open an info sheet, or open a rename or delete dialog that acts on the
 * file on disk. The rename and delete dialogs share currentDialog, which each one sets before its
 * buttons can close it. songList is static, so it holds the list passed to the most recently
 * constructed adapter, and binding and counting read it.
 */
package com.lorvabex.hdvideo.player.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvabex.hdvideo.player.InterfaceClass.OnClickListen;
import com.lorvabex.hdvideo.player.InterfaceClass.RingtoneClickListener;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.kxUtil.kxUtils;
import com.lorvabex.hdvideo.player.model.Song;
import com.lorvabex.hdvideo.player.utils.GlobalVar;
import com.lorvabex.hdvideo.player.utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class SongAdapter extends RecyclerView.Adapter<SongAdapter.ViewHolder> {

    /**
     * Null until setRingtoneClickListener is called; while it is null, the ringtone option only
     * closes the sheet.
     */
    RingtoneClickListener ringtoneListener;
    Activity activity;
    /**
     * Holds whichever rename or delete dialog was opened last. The No buttons, a finished delete
     * and a successful rename dismiss it.
     */
    Dialog currentDialog = null;
    protected OnClickListen monclicklisten;
    LayoutInflater inflater;
    private ArrayList<Song> songs;
    public static ArrayList<Song> songList;

    /**
     * songList keeps the caller's list object itself, so the removal in deleteSong also changes
     * the caller's list.
     */
    public SongAdapter(Activity activity, ArrayList<Song> songList, OnClickListen monclicklisten) {
        this.activity = activity;
        SongAdapter.songList = songList;
        this.songs = new ArrayList<>(songList);
        this.inflater = LayoutInflater.from(activity);
        this.monclicklisten = monclicklisten;

    }


    /**
     * Each of the five option rows dismisses this sheet before it acts. The captured position and
     * song are the ones bound when the more icon was tapped.
     */
    private void showOptionsDialog(final Song song, final int position) {
        View popupView = activity.getLayoutInflater().inflate(R.layout.audio_option_dialog, null);
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.MyDialog);
        // On show, the sheet is set to fully expanded so every option is visible without dragging.
        // design_bottom_sheet is the Material frame that hosts the content.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(popupView);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        LinearLayout playNowLout = popupView.findViewById(R.id.playNowLout);
        playNowLout.setOnClickListener(v -> onPlayNowOptionClicked(dialog, position, v));

        LinearLayout ringtoneLout = popupView.findViewById(R.id.ringtoneLout);
        ringtoneLout.setOnClickListener(v -> onRingtoneOptionClicked(dialog, song, v));

        LinearLayout renameLout = popupView.findViewById(R.id.renameLout);
        renameLout.setOnClickListener(v -> onRenameOptionClicked(dialog, position, v));
        LinearLayout infoLout = popupView.findViewById(R.id.option_info);
        infoLout.setOnClickListener(v -> onInfoOptionClicked(dialog, song, v));
        LinearLayout deleteLout = popupView.findViewById(R.id.option_delete);
        deleteLout.setOnClickListener(v -> onDeleteOptionClicked(dialog, song, v));

        dialog.show();
    }

    /**
     * Fills the info sheet from the Song getters. The format is the extension that kxUtils takes
     * from the path, and the resolution row is hidden for songs.
     */
    private void showVideoInfoDialog(Song item) {
        View popupView = activity.getLayoutInflater().inflate(R.layout.content_video_info, null);
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.MyDialog);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(popupView);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        TextView txtVideoName = popupView.findViewById(R.id.txtVideoTitle);
        txtVideoName.setText(item.getName());
        TextView txtVideoPath = popupView.findViewById(R.id.txtLocation_value);
        txtVideoPath.setText(item.getPath());
        TextView txtVideoFormat = popupView.findViewById(R.id.txtFormat_value);
        txtVideoFormat.setText(kxUtils.getFileExtension(item.getPath()));
        TextView txtVideoDuration = popupView.findViewById(R.id.txtDuration_value);
        txtVideoDuration.setText(item.getDuration());
        TextView txtVideoDate = popupView.findViewById(R.id.txtDateAdded_value);
        txtVideoDate.setText(item.getDate_added());
        TextView txtSize = popupView.findViewById(R.id.txtFileSize_value);
        txtSize.setText(item.getFileSize());
        RelativeLayout resoLayout = popupView.findViewById(R.id.resolution_Rout);
        resoLayout.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * Replaces currentDialog with a confirmation dialog. Yes runs deleteSong and No only dismisses
     * it.
     */
    private void showDeleteDialog(Song item) {
        currentDialog = new Dialog(activity);
        currentDialog.setContentView(R.layout.dialog_delete);
        currentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        currentDialog.setCancelable(true);
        currentDialog.setCanceledOnTouchOutside(true);
        currentDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        TextView txtMssg = (TextView) currentDialog.findViewById(R.id.lblMsg);
        TextView txtYes = (TextView) currentDialog.findViewById(R.id.lblYes);
        TextView txtNo = (TextView) currentDialog.findViewById(R.id.lblNo);

        txtMssg.setText("Are you sure want to delete " + item.getName() + " ?");
        txtYes.setOnClickListener(v -> deleteSong(item, v));

        txtNo.setOnClickListener(v -> dismissDeleteDialog(v));

        currentDialog.show();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The row number is 1-based, so position 0 shows "1". descText is cleared so that a reused
        // row shows no leftover text.
        final Song song = songList.get(position);
        holder.numberText.setText("" + (position + 1));
        holder.nameText.setText(songList.get(position).getName());
        holder.descText.setText("");
        // Listeners are set again on every bind because holders are reused for other positions.
        holder.moreImage.setOnClickListener(v -> showOptions(song, position, v));

        holder.mainLayout.setOnClickListener(v -> {
            playNow(position, v);
        });
    }

    private void showOptions(final Song song, final int position, final View v) {
        showOptionsDialog(song, position);
    }

    /**
     * The song leaves the list, and the list redraws, only when the file exists and File.delete
     * returns true. A failed delete shows a toast. A missing file gets no message. The dialog is
     * dismissed in all three cases.
     */
    private void deleteSong(Song item, View v) {

        File file = new File(item.getPath());
        boolean deleted = false;
        if (file.exists()) {
            deleted = file.delete();
            if (deleted) {
                // remove(Object) drops the first entry equal to item, not an entry found by
                // position.
                songList.remove(item);
                notifyDataSetChanged();
            } else {

                Utils.setToast(activity, "File not deleted");
            }

        }

        currentDialog.dismiss();
    }

    /**
     * Pauses the shared video service when one is set, then hands the position to the listener
     * that the activity supplied.
     */
    private void playNow(int position, View v) {
        if (GlobalVar.getInstance().videoService != null) {
            GlobalVar.getInstance().videoService.pause();
        }


        monclicklisten.onClick(position);
    }

    /**
     * Whitespace-only input counts as empty: it sets an error and the dialog stays open. The
     * activity is finished only after a rename.
     */
    private void renameSong(EditText edtName, int position, View v) {

        if (edtName.getText().toString().trim().equalsIgnoreCase("")) {
            edtName.setError("Enter Name");
            edtName.requestFocus();
        } else {
            // Both paths resolve in the song's own folder; the source is the list entry's path.
            File dirPath = new File(songList.get(position).getPath()).getParentFile();
            File file = new File(songList.get(position).getPath());
            File to = null;
            // The check uses the trimmed text and is case-sensitive, but the untrimmed text
            // becomes the file name. For example, "song" becomes "song.mp3", "a.mp3 mix" is kept
            // as is, and "A.MP3" becomes "A.MP3.mp3".
            if (edtName.getText().toString().trim().contains(".mp3")) {
                to = new File(dirPath, edtName.getText().toString());
            } else {
                to = new File(dirPath, edtName.getText().toString() + ".mp3");
            }
            // renameTo returns false on failure. In that case only a toast is shown and the dialog
            // stays open for another try.
            if (!file.renameTo(to)) {
                Utils.setToast(activity, "File not renamed");
                return;
            }

            notifyDataSetChanged();
            Utils.hideKeyBoardFromView(activity);
            Utils.setToast(activity, "Rename successfully");
            currentDialog.dismiss();
            activity.finish();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_song, parent, false);
        return new ViewHolder(v, monclicklisten);
    }

    @Override
    public int getItemCount() {
        // The count comes from the static songList, the same list that onBindViewHolder indexes.
        return songList.size();
    }

    /**
     * Does the same as playNow, but closes the options sheet first.
     */
    private void onPlayNowOptionClicked(BottomSheetDialog dialog, int position, View v) {
        dialog.dismiss();
        if (GlobalVar.getInstance().videoService != null) {
            GlobalVar.getInstance().videoService.pause();
        }

        monclicklisten.onClick(position);
    }

    private void onRingtoneOptionClicked(BottomSheetDialog dialog, Song song, View v) {
        dialog.dismiss();
        // Any exception thrown by the listener is caught and printed, so the click cannot crash
        // the adapter.
        try {
            if (ringtoneListener != null) {
                ringtoneListener.onRingtoneClick(song);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRenameOptionClicked(BottomSheetDialog dialog, int position, View v) {
        dialog.dismiss();
        showRenameDialog(position);
    }

    private void onInfoOptionClicked(BottomSheetDialog dialog, Song song, View v) {
        dialog.dismiss();
        showVideoInfoDialog(song);
    }

    private void onDeleteOptionClicked(BottomSheetDialog dialog, Song song, View v) {
        dialog.dismiss();
        showDeleteDialog(song);
    }

    /**
     * Replaces currentDialog with a rename dialog. Yes validates the text and renames through
     * renameSong, and No dismisses it.
     */
    private void showRenameDialog(int position) {

        currentDialog = new Dialog(activity);
        currentDialog.setContentView(R.layout.dialog_rename);
        currentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        currentDialog.setCancelable(true);
        currentDialog.setCanceledOnTouchOutside(true);
        currentDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        EditText edtMssg = (EditText) currentDialog.findViewById(R.id.txtMsg);
        TextView txtYes = (TextView) currentDialog.findViewById(R.id.lblYes);
        TextView txtNo = (TextView) currentDialog.findViewById(R.id.lblNo);

        txtYes.setOnClickListener(v -> renameSong(edtMssg, position, v));

        txtNo.setOnClickListener(v -> dismissRenameDialog(v));

        currentDialog.show();
    }

    private void dismissRenameDialog(View v) {
        currentDialog.dismiss();
    }

    private void dismissDeleteDialog(View v) {
        currentDialog.dismiss();
    }

    public void setRingtoneClickListener(RingtoneClickListener listener) {
        this.ringtoneListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView numberText;
        TextView nameText;
        TextView descText;
        RelativeLayout mainLayout;
        ImageView moreImage;

        public OnClickListen onClickListen;

        public ViewHolder(View itemView, OnClickListen onClickListen) {
            super(itemView);

            numberText = (TextView) itemView.findViewById(R.id.lblNo);
            nameText = (TextView) itemView.findViewById(R.id.lblName);
            descText = (TextView) itemView.findViewById(R.id.lblDesc);
            moreImage = (ImageView) itemView.findViewById(R.id.moreImg);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.main);
            this.onClickListen = onClickListen;
        }

    }
}
