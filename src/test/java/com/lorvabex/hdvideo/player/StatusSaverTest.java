/*
 * Checks the status saver and the downloads screens against real files in external storage.
 * pinStorage empties this test's folders, and each test then writes bitmaps and ffmpeg videos into
 * the status or download folders. It opens a screen from MainActivity's Downloader tab and answers
 * the folder picker with a document tree Uri. It then checks the listed items, the stored grant,
 * and the preview's download or share. The helpers run in the order openStatuses, picker, grant,
 * list, tap. video needs an ffmpeg with libx264 on the PATH.
 */
package com.lorvabex.hdvideo.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvabex.hdvideo.player.activity.MainActivity;
import com.lorvabex.hdvideo.player.activity.PreviewImageVideoActivity;
import com.lorvabex.hdvideo.player.fragments.SaveImageListFragment;
import com.lorvabex.hdvideo.player.fragments.SaveVideoListFragment;
import com.lorvabex.hdvideo.player.utils.SharePrefs;
import com.lorvabex.hdvideo.player.utils.Utils;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * The WhatsApp / WhatsApp Business status saver and "My Creation",
 * from the Downloader tab of MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    /**
     * Both paths are relative to storage(). The second is the business variant of the first.
     */
    private static final String WA_STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    private static final String WB_STATUSES = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";

    @Test
    public void whatsAppStatusesAreListedSplitAndSaved() throws Exception {
        File statuses = new File(storage(), WA_STATUSES);
        File red = image(new File(statuses, "IMG-20240101-WA0001.jpg"), Color.RED);
        File blue = image(new File(statuses, "IMG-20240101-WA0002.jpg"), Color.BLUE);
        video(new File(statuses, "VID-20240101-WA0003.mp4"));
        // The .nomedia file sits among the media but must not be listed on either page.
        new File(statuses, ".nomedia").createNewFile();

        MainActivity main = AppDriver.toMain();
        FragmentActivity statusScreen = openStatuses(main, R.id.llWhatsapp);
        ShadowActivity.IntentForResult picker = picker(statusScreen);
        // The request codes tell the two pickers apart: 200 for the first app here and 100 for
        // business.
        assertEquals(200, picker.requestCode);
        // The initial Uri points the picker at the status folder, with ":" and "/" percent-encoded
        // as %3A and %2F.
        assertTrue(picker.intent.<Uri>getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString()
                .endsWith("/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"));
        grant(statusScreen, picker, WA_STATUSES);
        // After a grant, the tree Uri is stored as a string and later visits reuse it.
        assertEquals(tree(WA_STATUSES).toString(), SharePrefs.getInstance(main).getWATree());

        // Images on the image page, the ".mp4" on the video page, ".nomedia" nowhere.
        assertEquals(2, list(statusScreen, SaveImageListFragment.class).getAdapter().getItemCount());
        assertEquals(1, list(statusScreen, SaveVideoListFragment.class).getAdapter().getItemCount());

        // The second image opens in the preview with Download (no Share); Download copies it.
        Intent previewIntent = tap(list(statusScreen, SaveImageListFragment.class), 1);
        @SuppressWarnings("unchecked")
        ArrayList<File> shown = (ArrayList<File>) previewIntent.getSerializableExtra("list");
        // The list order is not assumed, so the source image is chosen by the tapped file's name
        // before the bytes are compared.
        String tapped = shown.get(1).getPath();
        assertTrue(tapped.endsWith(".jpg"));
        Activity preview = AppDriver.follow(previewIntent);
        assertEquals(View.GONE, preview.findViewById(R.id.cvShare).getVisibility());
        assertTrue(AppDriver.click(preview, R.id.cvDownload));
        File[] saved = new File(storage(), "Pictures/Video Player/WhatsApp").listFiles();
        assertEquals(1, saved.length);
        File source = tapped.endsWith(red.getName()) ? red : blue;
        // The saved copy must be byte-for-byte the same as the status file, with exactly one file
        // in the download folder.
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(saved[0].toPath()));
        assertEquals(preview.getString(R.string.status_save), ShadowToast.getTextOfLatestToast());

        // The video opens in the player with a path it can read.
        Intent play = tap(list(statusScreen, SaveVideoListFragment.class), 0);
        Activity player = AppDriver.follow(play);
        String playing = shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoPath();
        assertTrue(playing, playing.endsWith("VID-20240101-WA0003.mp4"));
        // The player's path must open as a Uri through the content resolver and give at least one
        // byte. A path the player cannot read fails here.
        try (InputStream in = player.getContentResolver().openInputStream(Uri.parse(playing))) {
            assertTrue(in.read() >= 0);
        }
    }

    @Test
    public void businessStatusesSaveToTheBusinessFolder() throws Exception {
        File statuses = new File(storage(), WB_STATUSES);
        File green = image(new File(statuses, "IMG-20240102-WA0001.jpg"), Color.GREEN);

        MainActivity main = AppDriver.toMain();
        FragmentActivity statusScreen = openStatuses(main, R.id.llWhatsAppBusiness);
        ShadowActivity.IntentForResult picker = picker(statusScreen);
        assertEquals(100, picker.requestCode);
        grant(statusScreen, picker, WB_STATUSES);
        assertEquals(tree(WB_STATUSES).toString(), SharePrefs.getInstance(main).getWBTree());
        // The business folder has no video, so the video page is empty.
        assertEquals(0, list(statusScreen, SaveVideoListFragment.class).getAdapter().getItemCount());

        Activity preview = AppDriver.follow(tap(list(statusScreen, SaveImageListFragment.class), 0));
        assertTrue(AppDriver.click(preview, R.id.cvDownload));
        File[] saved = new File(storage(), "Pictures/Video Player/WhatsAppBusiness").listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(Files.readAllBytes(green.toPath()), Files.readAllBytes(saved[0].toPath()));
        // listFiles returns null when the folder does not exist. A business save must not even
        // create the other app's download folder.
        assertNull(new File(storage(), "Pictures/Video Player/WhatsApp").listFiles(File::isFile));
    }

    @Test
    public void olderStatusFoldersAtTheStorageRootAreOffered() throws Exception {
        // Only the older layout at the storage root exists here. The picker is then offered that
        // root folder, and both apps' root folders are accepted.
        image(new File(storage(), "WhatsApp/Media/.Statuses/IMG-20240104-WA0001.jpg"), Color.CYAN);
        image(new File(storage(), "WhatsApp Business/Media/.Statuses/IMG-20240104-WA0002.jpg"), Color.MAGENTA);
        MainActivity main = AppDriver.toMain();

        FragmentActivity statusScreen = openStatuses(main, R.id.llWhatsapp);
        ShadowActivity.IntentForResult picker = picker(statusScreen);
        assertTrue(picker.intent.<Uri>getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString()
                .endsWith("/document/primary%3AWhatsApp%2FMedia%2F.Statuses"));
        grant(statusScreen, picker, "WhatsApp/Media/.Statuses");
        assertEquals(1, list(statusScreen, SaveImageListFragment.class).getAdapter().getItemCount());

        statusScreen = openStatuses(main, R.id.llWhatsAppBusiness);
        grant(statusScreen, picker(statusScreen), "WhatsApp Business/Media/.Statuses");
        assertEquals(1, list(statusScreen, SaveImageListFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void onlyAStatusesFolderIsAcceptedAndItsGrantIsKept() throws Exception {
        image(new File(storage(), WA_STATUSES + "/IMG-20240103-WA0001.jpg"), Color.YELLOW);
        MainActivity main = AppDriver.toMain();

        // Another folder is refused: nothing kept, no pages.
        FragmentActivity statusScreen = openStatuses(main, R.id.llWhatsapp);
        // Granting the parent Media folder is refused: nothing is stored and the pager gets no
        // adapter.
        grant(statusScreen, picker(statusScreen), "Android/media/com.whatsapp/WhatsApp/Media");
        assertEquals("", SharePrefs.getInstance(main).getWATree());
        assertNull(((ViewPager) statusScreen.findViewById(R.id.galleryViewPager)).getAdapter());

        // The next visit asks again; once the status folder is granted, later visits list at once.
        statusScreen = openStatuses(main, R.id.llWhatsapp);
        grant(statusScreen, picker(statusScreen), WA_STATUSES);
        statusScreen = openStatuses(main, R.id.llWhatsapp);
        // Once the status folder has been granted, a new visit starts no picker and lists straight
        // away.
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        assertEquals(1, list(statusScreen, SaveImageListFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void myDownloadsAreListedPerSourceAndAnImageIsShared() throws Exception {
        File downloads = new File(storage(), "Pictures/Video Player");
        String[] folders = {"Twitter", "Facebook", "WhatsApp", "WhatsAppBusiness", "Story"};
        // ffmpeg makes one clip and each folder gets a copy of it. Every folder also gets a PNG
        // named after the folder.
        File clip = video(new File(downloads, "Twitter/Twitter.mp4"));
        for (String folder : folders) {
            image(new File(downloads, folder + "/" + folder + ".png"), Color.CYAN);
            Files.copy(clip.toPath(), new File(downloads, folder + "/" + folder + ".mp4").toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        MainActivity main = AppDriver.toMain();
        toDownloader(main);
        assertTrue(AppDriver.click(main, R.id.llMyCreation));
        Activity myDownloads = AppDriver.follow(AppDriver.next(main, 60_000));

        // The rows are in the same order as folders. The Story folder is reached through llInsta
        // and then llInstaStory.
        int[] rows = {R.id.llTwitter, R.id.llFacebook, R.id.llWhatsapp, R.id.llWhatsAppBusiness, R.id.llInsta};
        FragmentActivity twitter = null;
        for (int i = 0; i < rows.length; i++) {
            assertTrue(AppDriver.click(myDownloads, rows[i]));
            Activity next = AppDriver.follow(AppDriver.next(myDownloads, 60_000));
            if (rows[i] == R.id.llInsta) {
                assertTrue(AppDriver.click(next, R.id.llInstaStory));
                next = AppDriver.follow(AppDriver.next(next, 60_000));
            }
            FragmentActivity creation = (FragmentActivity) next;
            @SuppressWarnings("unchecked")
            ArrayList<File> images = (ArrayList<File>) tap(list(creation, SaveImageListFragment.class), 0)
                    .getSerializableExtra("list");
            assertEquals(folders[i] + ".png", images.get(0).getName());
            assertEquals(1, images.size());
            // The video tap passes a "path" that must end in the same folder's own .mp4.
            assertTrue(tap(list(creation, SaveVideoListFragment.class), 0).getStringExtra("path").endsWith("/" + folders[i] + "/" + folders[i] + ".mp4"));
            if (i == 0) {
                twitter = creation;
            }
        }

        // Turned (the activity and its pages recreated from their saved state), the screen lists the same files.
        FragmentActivity turned = Robolectric.buildActivity(twitter.getClass(), twitter.getIntent()).setup().recreate().get();
        assertEquals(1, list(turned, SaveImageListFragment.class).getAdapter().getItemCount());
        assertEquals(1, list(turned, SaveVideoListFragment.class).getAdapter().getItemCount());

        // A downloaded image is shared from the preview (Share, no Download) as a MediaStore copy.
        Activity preview = AppDriver.follow(tap(list(twitter, SaveImageListFragment.class), 0));
        assertTrue(preview instanceof PreviewImageVideoActivity);
        assertEquals(View.GONE, preview.findViewById(R.id.cvDownload).getVisibility());
        assertTrue(AppDriver.click(preview, R.id.cvShare));
        Intent chooser = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent, and the image Uri is its EXTRA_STREAM.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(shared.toString(), shared.toString().startsWith("content://media/external/images/media/"));
        try (InputStream in = preview.getContentResolver().openInputStream(shared)) {
            Bitmap copy = BitmapFactory.decodeStream(in);
            assertNotNull(copy);
            // 40 is the width image() draws, so the shared copy decodes to the same image.
            assertEquals(40, copy.getWidth());
        }
    }

    /**
     * Robolectric gives each test a new external storage directory but keeps the app's class
     * fields (Utils' folders) across the tests of a run, while a device has one storage: the
     * storage is pinned to the one those fields were made from, and this test's folders in it are
     * emptied.
     */
    @Before
    public void pinStorage() throws Exception {
        // Each test gets a new storage directory, so it is pointed back at the one the app's
        // fields were built from. Only Android/media and Pictures are emptied.
        ShadowEnvironment.setExternalStorageDirectory(storage().toPath());
        FileUtils.deleteDirectory(new File(storage(), "Android/media"));
        FileUtils.deleteDirectory(new File(storage(), "Pictures"));
    }

    private static File storage() {
        // Climbs three levels from the Twitter video folder, which the downloads test places at
        // Pictures/Video Player/Twitter, up to the storage root.
        return Utils.getTwitterVideoFolderPath.getParentFile().getParentFile().getParentFile();
    }

    private static File image(File file, int color) throws Exception {
        file.getParentFile().mkdirs();
        // A 40×30 bitmap filled with one colour, written as PNG for ".png" names and as JPEG at
        // quality 90 otherwise.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static File video(File file) throws Exception {
        file.getParentFile().mkdirs();
        // Writes a one-second 160×120 test pattern at 10 frames per second as H.264. -y overwrites
        // an existing file, and all output is discarded, so only the exit code (which must be 0)
        // reports a failure.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "testsrc=duration=1:size=160x120:rate=10", "-c:v", "libx264", "-pix_fmt", "yuv420p", file.getAbsolutePath())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, ffmpeg.waitFor());
        return file;
    }

    /** The tree Uri the system picker answers for a folder of the primary storage. */
    private static Uri tree(String path) {
        // The same form of Uri the system picker returns: the external storage provider with a
        // "primary:" document id.
        return DocumentsContract.buildTreeDocumentUri(DocumentsContract.EXTERNAL_STORAGE_PROVIDER_AUTHORITY, "primary:" + path);
    }

    /** The folder picker the status screen opened. */
    private static ShadowActivity.IntentForResult picker(Activity activity) {
        // The picker is recorded in two places, the application's started list and the activity's
        // for-result list. This takes it from both.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(AppDriver.app()).getNextStartedActivity().getAction());
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** The user picks the folder in the system picker. */
    private static void grant(Activity activity, ShadowActivity.IntentForResult picker, String path) {
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // Feeds RESULT_OK with the tree Uri back to the screen. The 500 ms of idle lets it store
        // the grant and build its pages.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree(path)));
        AppDriver.idle(Duration.ofMillis(500));
    }

    /** Opens the Downloader tab from the bottom bar that is shown. */
    private static void toDownloader(MainActivity main) throws InterruptedException {
        // Taps child 2 of every bottom bar that is showing, then waits until the llWhatsapp row is
        // shown.
        for (int id : new int[] {R.id.bottomBar, R.id.bottomBar2, R.id.bottomBar4}) {
            View bar = main.findViewById(id);
            if (bar.isShown()) {
                ((android.view.ViewGroup) bar).getChildAt(2).performClick();
            }
        }
        until(() -> main.findViewById(R.id.llWhatsapp) != null && main.findViewById(R.id.llWhatsapp).isShown());
    }

    private static FragmentActivity openStatuses(MainActivity main, int row) throws InterruptedException {
        // The tab is only switched when the row is not already in the view tree.
        if (main.findViewById(row) == null) {
            toDownloader(main);
        }
        assertTrue(AppDriver.click(main, row));
        return (FragmentActivity) AppDriver.follow(AppDriver.next(main, 60_000));
    }

    /** The list of the image or video page. */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                // The list is the recyclerView inside the first fragment of the requested class.
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no " + page.getSimpleName() + " shown");
    }

    /** Taps the item at the position and returns the activity it starts. */
    private static Intent tap(RecyclerView list, int position) {
        // Idles first so the list has laid out its rows. Otherwise
        // findViewHolderForAdapterPosition can return null.
        AppDriver.idle(Duration.ofMillis(200));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent started = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 30 s, closing any ad on each round so it cannot hide the screen being
        // waited for.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            AppDriver.closeAd();
            AppDriver.idle(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
