/*
 * Drives the vault screen under Robolectric. openLock taps the home screen's lock icon, type
 * presses keypad digits, openVault enters the PIN or first creates it, and hide answers the
 * vault's gallery pick intent with a chosen Uri. The saved PIN lives in SharePrefs, and openVault
 * reads it to decide whether the two creation entries are needed. Tests then check files under
 * Utils.videos_path and Utils.recycle_path, rows in Database, toasts, and the grid's contents.
 * hide calls PointsTest.earn before opening the vault.
 */
package com.lorvabex.hdvideo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvabex.hdvideo.player.activity.MainActivity;
import com.lorvabex.hdvideo.player.activity.VideoHiddenActivity;
import com.lorvabex.hdvideo.player.database.Database;
import com.lorvabex.hdvideo.player.model.DeleteData;
import com.lorvabex.hdvideo.player.model.HideData;
import com.lorvabex.hdvideo.player.utils.SharePrefs;
import com.lorvabex.hdvideo.player.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

/** The vault's PIN, and hiding, unhiding and deleting a video. */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {

    /**
     * Indexed by digit value, so KEYS[digit - '0'] maps '0'..'9' to the buttons tv0..tv9.
     */
    private static final int[] KEYS = {R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6,
            R.id.tv7, R.id.tv8, R.id.tv9};

    private static void type(Activity lock, String digits) {
        for (char digit : digits.toCharArray()) {
            // A character other than a digit would index outside KEYS and throw.
            assertTrue(AppDriver.click(lock, KEYS[digit - '0']));
        }
        // Gives the screen 100 ms after the last digit before callers read the title, the field or
        // a toast.
        AppDriver.idle(Duration.ofMillis(100));
    }

    private static String title(Activity lock) {
        return ((TextView) lock.findViewById(R.id.tvPassword)).getText().toString();
    }

    private static String field(Activity lock) {
        return ((TextView) lock.findViewById(R.id.firstPinView)).getText().toString();
    }

    private static Activity openLock(MainActivity main) throws InterruptedException {
        assertTrue(AppDriver.click(main, R.id.imageView_hide_video));
        return AppDriver.follow(AppDriver.next(main, 10_000));
    }

    /** Opens the vault from the home screen, creating the PIN first if none is saved. */
    static VideoHiddenActivity openVault(MainActivity main, String pin) throws InterruptedException {
        Activity lock = openLock(main);
        // An empty saved password means no PIN exists yet. The first type is then the creation
        // entry and the next type the re-entry; with a saved PIN only the unlock entry is typed.
        if (SharePrefs.getInstance(lock).getPassword().isEmpty()) {
            type(lock, pin);
        }
        type(lock, pin);
        return (VideoHiddenActivity) AppDriver.follow(AppDriver.next(lock, 10_000));
    }

    /** Opens the vault, taps the gallery button and answers the picker with the given Uri. */
    private static VideoHiddenActivity hide(MainActivity main, Uri picked) throws InterruptedException {
        PointsTest.earn(main);
        VideoHiddenActivity vault = openVault(main, "1397");
        assertTrue(AppDriver.click(vault, R.id.fab_gallery));
        // Takes the pending start-for-result request. It must be a pick intent, which is then
        // answered with RESULT_OK and the chosen Uri as data.
        Intent picker = shadowOf(vault).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        AppDriver.answer(picker, Activity.RESULT_OK, new Intent().setData(picked));
        return vault;
    }

    private static File video(String name) throws Exception {
        return AppDriver.makeVideo(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name));
    }

    /** The video's Uri in the MediaStore, as the gallery gives it. */
    private static Uri mediaUri(Activity activity, File video) {
        // Finds the _ID of the row whose DATA column equals the file path and appends it to
        // EXTERNAL_CONTENT_URI. moveToFirst fails the test if the file is not indexed.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=?",
                new String[]{video.getPath()}, null)) {
            assertTrue(cursor.moveToFirst());
            return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getString(0));
        }
    }

    private static RecyclerView grid(VideoHiddenActivity vault) {
        RecyclerView grid = vault.findViewById(R.id.video_recycler);
        // RecyclerView creates child views only during layout, so it is measured and laid out on a
        // 1080x1920 frame before getChildAt is used.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    /** Selects the first video of the vault's grid and taps the action button. */
    private static void select(VideoHiddenActivity vault, int action) {
        RecyclerView grid = grid(vault);
        // The tile click selects the video, and the pause lets the selection take effect before
        // the action button is pressed.
        assertTrue(grid.getChildAt(0).performClick());
        AppDriver.idle(Duration.ofMillis(100));
        assertTrue(AppDriver.click(vault, action));
    }

    @Test
    public void pinIsCreatedTwiceThenChecked() throws Exception {
        MainActivity main = AppDriver.toMain();
        Activity lock = openLock(main);
        assertEquals("Enter Password", title(lock));
        type(lock, "1234");
        assertEquals("Re - Enter Password", title(lock));
        // The field is cleared between the first entry and the re-entry.
        assertEquals("", field(lock));
        // Back during the second entry restarts creation instead of leaving.
        lock.onBackPressed();
        assertEquals("Enter Password", title(lock));
        assertFalse(lock.isFinishing());
        type(lock, "4321");
        type(lock, "4322");
        assertEquals("Password is not match", ShadowToast.getTextOfLatestToast());
        // After a mismatch nothing is saved.
        assertEquals("", SharePrefs.getInstance(lock).getPassword());
        // Only the second entry is retried: delete the digits and type it again.
        for (int i = 0; i < 4; i++) {
            assertTrue(AppDriver.click(lock, R.id.rlClose));
        }
        type(lock, "4321");
        assertEquals("Password Create Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("4321", SharePrefs.getInstance(lock).getPassword());
        assertTrue(AppDriver.follow(AppDriver.next(lock, 10_000)) instanceof VideoHiddenActivity);

        // With a saved PIN a wrong one is refused and the right one opens the vault.
        lock = openLock(main);
        type(lock, "1234");
        assertEquals("Password is not match", ShadowToast.getTextOfLatestToast());
        assertFalse(lock.isFinishing());
        // Clears the wrong unlock attempt before the right PIN is typed.
        for (int i = 0; i < 4; i++) {
            assertTrue(AppDriver.click(lock, R.id.rlClose));
        }
        type(lock, "4321");
        assertTrue(AppDriver.follow(AppDriver.next(lock, 10_000)) instanceof VideoHiddenActivity);
    }

    @Test
    public void hiddenVideoIsListedAndUnhideMovesItBack() throws Exception {
        File original = video("trip.mp4");
        MainActivity main = AppDriver.toMain();
        // The MediaStore Uri is read before hiding, because hiding moves the file away.
        Uri media = mediaUri(main, original);
        VideoHiddenActivity vault = hide(main, Uri.fromFile(original));
        // API 30+: the system is asked to delete the source's MediaStore entry (request 13).
        assertEquals(13, shadowOf(vault).getLastIntentSenderRequest().requestCode);
        // Skips started intents without ClipData until the delete confirmation carrying the
        // source's Uri appears.
        Intent confirm = shadowOf(vault).getNextStartedActivity();
        while (confirm.getClipData() == null) {
            confirm = shadowOf(vault).getNextStartedActivity();
        }
        assertEquals(media, confirm.getClipData().getItemAt(0).getUri());

        // The first hidden video gets a "0_" prefix on its name inside the vault folder.
        File hidden = new File(Utils.videos_path, "0_trip.mp4");
        assertFalse(original.exists());
        assertTrue(hidden.isFile());
        HideData row = new Database(vault).getHideData("0_trip.mp4");
        // The row keeps the original path, and unhiding must bring the file back there.
        assertEquals(original.getPath(), row.getPath());
        assertEquals(1, grid(vault).getAdapter().getItemCount());

        select(vault, R.id.video_unhide);
        AppDriver.settle(1000);
        assertEquals("Successful UnHide Video File", ShadowToast.getTextOfLatestToast());
        assertTrue(original.isFile());
        assertFalse(hidden.exists());
        assertNull(new Database(vault).getHideData("0_trip.mp4"));
        // The empty-vault view shows once the only video is unhidden.
        assertTrue(vault.findViewById(R.id.no_video).isShown());
    }

    @Test
    public void deleteMovesTheHiddenVideoToTheRecycleBin() throws Exception {
        File original = video("party.mp4");
        MainActivity main = AppDriver.toMain();
        // The gallery answers with the video's MediaStore Uri.
        VideoHiddenActivity vault = hide(main, mediaUri(main, original));
        File hidden = new File(Utils.videos_path, "0_party.mp4");
        assertTrue(hidden.isFile());

        select(vault, R.id.video_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirms the delete through the dialog's positive button.
        assertTrue(((androidx.appcompat.app.AlertDialog) confirm).getButton(Dialog.BUTTON_POSITIVE).performClick());
        AppDriver.settle(1000);
        assertEquals("Successful deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(hidden.exists());
        assertTrue(new File(Utils.recycle_path, "0_party.mp4").isFile());
        List<DeleteData> deleted = new Database(vault).getAllDelete();
        assertEquals(1, deleted.size());
        assertEquals("0_party.mp4", deleted.get(0).getName());
        // The row's date is today's, formatted as dd/MM/yyyy.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), deleted.get(0).getDate());
    }

    @Test
    public void onlyMp4IsAccepted() throws Exception {
        File clip = video("clip.mkv");
        MainActivity main = AppDriver.toMain();
        // A .mkv pick is refused. The file stays in place, getID stays 0, and the vault shows as
        // empty.
        VideoHiddenActivity vault = hide(main, Uri.fromFile(clip));
        assertEquals("Please Select Video.", ShadowToast.getTextOfLatestToast());
        assertTrue(clip.isFile());
        assertEquals(0, new Database(vault).getID());
        assertTrue(vault.findViewById(R.id.no_video).isShown());
    }
}
