/*
 * Drives the video library end to end under Robolectric. Each test puts a few generated videos of
 * known sizes and modification times in external storage, starts the app, then works the Videos,
 * Folder and Favourite pages, the search screen and the row option sheets as a user's taps would.
 * The private helpers find a page's RecyclerView through the nested fragment managers and scroll
 * each row into view before reading it. They also poll with short settles until an asynchronous
 * load reaches the expected count, so assertions run against what is actually bound on screen. The
 * account_provider shared preferences are read to confirm which sort and layout choices were
 * saved.
 */
package com.lorvabex.hdvideo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvabex.hdvideo.player.activity.FolderDetailActivity;
import com.lorvabex.hdvideo.player.activity.MainActivity;
import com.lorvabex.hdvideo.player.activity.SearchActivity;
import com.lorvabex.hdvideo.player.folder.FolderItem;
import com.lorvabex.hdvideo.player.folder.FolderLoader;
import com.lorvabex.hdvideo.player.fragments.FavoriteFragment;
import com.lorvabex.hdvideo.player.fragments.FolderListFragment;
import com.lorvabex.hdvideo.player.fragments.VideoListFragment;
import com.lorvabex.hdvideo.player.model.VideoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The video library: each job is driven from MainActivity as a user reaches it, over
 * real small videos made with ffmpeg in the emulated storage (answered by the MediaStore
 * stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoLibraryTest {

    /**
     * One day in milliseconds (24 * 60 * 60 * 1000), used to space the modification times so that
     * date sorts have a strict order.
     */
    private static final long DAY = 86_400_000L;

    /**
     * The three videos: sizes apple > cat > Bee, added Bee (newest), apple, cat (oldest), so every
     * sort code gives its own order; "Bee" before "apple" only when case counts.
     */
    private static MainActivity startWithVideos(String... extraPaths) throws Exception {
        // All times are offsets from one clock reading. Cat is three days old, apple two, Bee one,
        // and every extra path four, so extras are always older than the three base videos.
        long now = System.currentTimeMillis();
        video("Movies/apple.mp4", 6000).setLastModified(now - 2 * DAY);
        video("Movies/Bee.mp4", 1000).setLastModified(now - DAY);
        video("DCIM/Camera/cat.mp4", 3000).setLastModified(now - 3 * DAY);
        // Extra videos get no padding and the oldest time, so they are both the smallest and the
        // oldest files in the set.
        for (String path : extraPaths) {
            video(path, 0).setLastModified(now - 4 * DAY);
        }
        MainActivity main = AppDriver.toMain();
        // Fails here if the Videos page never shows one titled row per created file; for example,
        // 3 + 1 = 4 when one extra path is given.
        waitForTitles(list(main, VideoListFragment.class), 3 + extraPaths.length);
        return main;
    }

    private static File video(String path, int extraBytes) throws Exception {
        // AppDriver.makeVideo creates the file; setLength then grows it by extraBytes of zeros.
        // Apple's 6000 extra bytes make it larger than cat's 3000 and Bee's 1000.
        File file = AppDriver.makeVideo(new File(Environment.getExternalStorageDirectory(), path));
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(out.length() + extraBytes);
        }
        return file;
    }

    private static File file(String path) {
        // Only resolves the path under external storage; nothing is created, so tests can check
        // exists() after a delete.
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /** The list of a MainFragment page. */
    private static RecyclerView list(MainActivity main, Class<? extends Fragment> type) {
        // The pages are children of a fragment held by the activity, so both levels of fragment
        // managers are walked. The first instance of the type with a created view wins.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null) {
                    View view = child.getView();
                    // The Favourite page uses its own RecyclerView id; every other page uses
                    // recyclerView.
                    return view.findViewById(type == FavoriteFragment.class ? R.id.favoriteRv : R.id.recyclerView);
                }
            }
        }
        // Also thrown when the page's fragment exists but its view has not been created yet.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The video titles a user sees scrolling the list from the top (ad rows have none). */
    private static List<String> titles(RecyclerView list) {
        // RecyclerView binds only the rows near the screen, so each adapter position is scrolled
        // to before it is read. Rows without a title view (ads) and positions that vanished
        // meanwhile are skipped, so the result can be shorter than getItemCount().
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = scrollTo(list, i);
            TextView title = row == null ? null : row.findViewById(R.id.txtVideoTitle);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** The row at this position once scrolled into view; null if the list changed meanwhile. */
    private static View scrollTo(RecyclerView list, int position) {
        // At most 20 tries of 100 ms each. The item count is rechecked every pass, so a list that
        // shrinks below the position ends the loop and returns null.
        for (int i = 0; i < 20 && position < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(position);
            AppDriver.idle(Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The row on screen that shows this title (or folder name), waiting for the list to load. */
    private static View row(RecyclerView list, String title) throws InterruptedException {
        // Up to 30 full passes over the list with a 100 ms settle between them, about 3 s plus
        // scrolling. This gives a list that is still loading time to show the row.
        for (int attempt = 0; attempt < 30; attempt++) {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View row = scrollTo(list, i);
                // Video rows and the two folder row layouts put their name in different views, so
                // all three ids are tried.
                for (int id : new int[] {R.id.txtVideoTitle, R.id.tvFolderName, R.id.txtFolderName}) {
                    TextView text = row == null ? null : row.findViewById(id);
                    if (text != null && text.getText().toString().equals(title)) {
                        return row;
                    }
                }
            }
            AppDriver.settle(100);
        }
        // Lists the titles present at failure to show what the page held instead.
        throw new AssertionError("no row " + title + " in " + titles(list));
    }

    private static List<String> waitForTitles(RecyclerView list, int count) throws InterruptedException {
        // Polls up to 100 times, 100 ms apart. Each poll rescrolls the whole list, so long lists
        // make this slow.
        for (int i = 0; i < 100 && titles(list).size() != count; i++) {
            AppDriver.settle(100);
        }
        // On timeout this fails with the expected and the last seen count. Otherwise it returns a
        // fresh read taken after the wait.
        assertEquals(count, titles(list).size());
        return titles(list);
    }

    private static String text(View root, int id) {
        // The cast throws if the id is not a TextView; a missing view throws a
        // NullPointerException instead.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tap(View view) {
        // performClick returns false when no click listener is set, so a tap on a dead view fails
        // the test rather than passing silently.
        assertTrue("not clickable: " + view, view.performClick());
        // 300 ms of idle time lets dialogs, toasts and started activities appear before the next
        // step looks for them.
        AppDriver.idle(Duration.ofMillis(300));
    }

    private static Dialog dialog() {
        // Robolectric keeps the latest dialog even after it is dismissed, so tests check
        // isShowing() separately.
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a row's option button and then an entry of the option sheet. */
    private static void option(RecyclerView list, String title, int entry) throws InterruptedException {
        // The option button opens a sheet as the latest dialog, and the entry is looked up in that
        // sheet.
        tap(row(list, title).findViewById(R.id.imageViewOption));
        tap(dialog().findViewById(entry));
    }

    /** Taps the menu icon beside search and picks an entry (Sort by, Grid, List). */
    private static void menu(MainActivity main, String entry) {
        // Titles are matched exactly, so "Grid" and "List" must match the menu's text as shown.
        AppDriver.click(main, R.id.action_menu);
        android.widget.PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (popup.getMenu().getItem(i).getTitle().toString().equals(entry)) {
                // performIdentifierAction runs the item's handler the way a tap on the popup entry
                // would.
                popup.getMenu().performIdentifierAction(popup.getMenu().getItem(i).getItemId(), 0);
                AppDriver.idle(Duration.ofMillis(500));
                return;
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }

    /** Opens the sort dialog and taps the category and option rows, then OK. */
    private static void sort(MainActivity main, int category, int option) {
        // Taps the category, then the option, then OK, in that order; Cancel is not used here.
        menu(main, "Sort by");
        Dialog sort = dialog();
        tap(sort.findViewById(category));
        tap(sort.findViewById(option));
        tap(sort.findViewById(R.id.tvOk));
    }

    /**
     * Taps a tab of the pager and lets its page scroll in: the host steps the scroll only when it
     * draws, so the scroll is stepped here as drawing would.
     */
    private static void showTab(MainActivity main, int tab) throws InterruptedException {
        AppDriver.click(main, tab);
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.viewPager);
        // 40 steps of 20 ms give the pager about 800 ms of scroll frames before the final settle.
        for (int i = 0; i < 40; i++) {
            AppDriver.idle(Duration.ofMillis(20));
            pager.computeScroll();
        }
        AppDriver.settle(300);
    }

    /** Follows a screen the app starts after its ad step, closing the ad a user would close. */
    private static Activity follow(Activity from) throws InterruptedException {
        // Waits up to 30 s for the next started activity, then follows it past the ad step.
        return AppDriver.follow(AppDriver.next(from, 30_000));
    }

    @Test
    public void videosTabListsEveryVideoInTheSavedView() throws Exception {
        MainActivity main = startWithVideos();
        RecyclerView videos = list(main, VideoListFragment.class);
        View apple = row(videos, "apple.mp4");
        // The folder column shows only the parent directory's name, not its path.
        assertEquals("Movies", text(apple, R.id.tvFolderName));
        assertEquals("00:02", text(apple, R.id.txtVideoDuration));
        // Formatting with the platform Formatter keeps the expected text in the device's locale
        // and units.
        String size = android.text.format.Formatter.formatFileSize(main, file("Movies/apple.mp4").length());
        assertEquals(size, text(apple, R.id.tvVideoSize));
        // The generated clip is 160x120, and the row joins resolution and size with " | ".
        assertEquals("160x120 | " + size, text(apple, R.id.tvSizeResolution));
        assertEquals("Camera", text(row(videos, "cat.mp4"), R.id.tvFolderName));
        // The thumbnail: Glide is asked for a frame of the file itself (the host decodes none).
        Object thumbnail = apple.findViewById(R.id.imageView).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The tag is Glide's request for this view; its text includes the model, which here is the
        // file's path.
        assertTrue(String.valueOf(thumbnail), String.valueOf(thumbnail).contains("model=" + file("Movies/apple.mp4").getPath()));

        // Grid for the Videos page is saved and the page is rebuilt from the setting; the Folder
        // page keeps its own (list) setting.
        menu(main, "Grid");
        // The page is rebuilt after the setting changes, so the RecyclerView is looked up again
        // instead of reusing the old reference.
        videos = list(main, VideoListFragment.class);
        waitForTitles(videos, 3);
        // The Videos grid uses two columns; the Folder grid later in this class uses three.
        assertEquals(2, ((GridLayoutManager) videos.getLayoutManager()).getSpanCount());
        assertNotNull(row(videos, "Bee.mp4").findViewById(R.id.image_region));
        // Each page keeps its own key, so switching Videos to grid must leave folderInGrid unset.
        assertTrue(main.getSharedPreferences("account_provider", 0).getBoolean("videoInGrid", false));
        assertFalse(main.getSharedPreferences("account_provider", 0).contains("folderInGrid"));
        menu(main, "List");
        videos = list(main, VideoListFragment.class);
        waitForTitles(videos, 3);
        // image_region exists only in grid rows, so its absence shows the list layout is back.
        assertEquals(null, row(videos, "Bee.mp4").findViewById(R.id.image_region));
    }

    @Test
    public void sortDialogOrdersVideosByTheChosenCode() throws Exception {
        // A second apple.mp4 (smallest, oldest) in another folder: a shared title is listed once
        // per video under A-Z too.
        MainActivity main = startWithVideos("Other/apple.mp4");
        // No sort saved: the loader's order, newest first.
        assertEquals(Arrays.asList("Bee.mp4", "apple.mp4", "cat.mp4", "apple.mp4"), titles(list(main, VideoListFragment.class)));

        // A to Z ignores case ("apple" before "Bee").
        sort(main, R.id.llName, R.id.llaToz);
        // Code 3 is what the A to Z option saves under sortBy.
        assertEquals(3, main.getSharedPreferences("account_provider", 0).getInt("sortBy", 0));
        // Case-insensitive order: both apple.mp4 rows, then Bee.mp4, then cat.mp4. The duplicate
        // title is kept once per file.
        assertEquals(Arrays.asList("apple.mp4", "apple.mp4", "Bee.mp4", "cat.mp4"), waitForTitles(list(main, VideoListFragment.class), 4));
        sort(main, R.id.llName, R.id.llzToa);
        assertEquals(Arrays.asList("cat.mp4", "Bee.mp4", "apple.mp4", "apple.mp4"), waitForTitles(list(main, VideoListFragment.class), 4));

        // The dialog opens on the saved choice; Cancel keeps it.
        menu(main, "Sort by");
        // The tick of the saved Z to A choice is visible and the A to Z tick is hidden.
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.rlSelectzToa).getVisibility());
        assertEquals(View.GONE, dialog().findViewById(R.id.rlSelectaToz).getVisibility());
        tap(dialog().findViewById(R.id.llSize));
        tap(dialog().findViewById(R.id.tvCancel));
        // Cancel leaves sortBy at 4, the Z to A code, even though the size category was tapped.
        assertEquals(4, main.getSharedPreferences("account_provider", 0).getInt("sortBy", 0));

        sort(main, R.id.llSize, R.id.llBigSize);
        List<String> big = waitForTitles(list(main, VideoListFragment.class), 4);
        // Size trace: Movies/apple (6000 extra bytes), cat (3000), Bee (1000), Other/apple (0).
        assertEquals(Arrays.asList("apple.mp4", "cat.mp4", "Bee.mp4", "apple.mp4"), big);
        // scrollTo counts adapter positions, which include rows without a title, so position 1
        // need not be the second entry of big.
        assertEquals("Movies", text(scrollTo(list(main, VideoListFragment.class), 1), R.id.tvFolderName));
        sort(main, R.id.llSize, R.id.llSmallSize);
        assertEquals(Arrays.asList("apple.mp4", "Bee.mp4", "cat.mp4", "apple.mp4"), waitForTitles(list(main, VideoListFragment.class), 4));
        sort(main, R.id.llDate, R.id.llFromNewToOld);
        // Code 1 is saved for new to old. The order then matches the unsorted load: Bee one day
        // old, apple two, cat three, Other/apple four.
        assertEquals(1, main.getSharedPreferences("account_provider", 0).getInt("sortBy", 0));
        assertEquals(Arrays.asList("Bee.mp4", "apple.mp4", "cat.mp4", "apple.mp4"), waitForTitles(list(main, VideoListFragment.class), 4));
        sort(main, R.id.llDate, R.id.llFromOldToNew);
        assertEquals(Arrays.asList("apple.mp4", "cat.mp4", "apple.mp4", "Bee.mp4"), waitForTitles(list(main, VideoListFragment.class), 4));
    }

    @Test
    public void foldersTabGroupsVideosByDirectoryAndOpensOne() throws Exception {
        MainActivity main = startWithVideos();
        // The folder page is only read after the pager has scrolled it in.
        showTab(main, R.id.folderLout);
        RecyclerView folders = list(main, FolderListFragment.class);
        // Waits for at least two adapter items, one per folder.
        for (int i = 0; i < 50 && folders.getAdapter().getItemCount() < 2; i++) {
            AppDriver.settle(100);
        }
        // First appearance in the loader's order (newest first): Movies, then Camera.
        View movies = row(folders, "Movies");
        // Movies holds apple and Bee; Camera holds only cat.
        assertEquals("2 Videos", text(movies, R.id.tvFolderTotalVideo));
        assertEquals("1 Videos", text(row(folders, "Camera"), R.id.tvFolderTotalVideo));
        RecyclerView thumbnails = row(folders, "Movies").findViewById(R.id.rlFolderListRecyclerView);
        // The thumbnail strip has one child per video in the folder.
        assertEquals(2, thumbnails.getChildCount());

        tap(row(folders, "Movies").findViewById(R.id.ivViewMore));
        Activity detail = follow(main);
        assertTrue(detail instanceof FolderDetailActivity);
        assertEquals("Movies", text(detail.findViewById(R.id.header), R.id.lblTitle));
        RecyclerView videos = detail.findViewById(R.id.recyclerView);
        // The detail list keeps newest first, so Bee (one day old) comes before apple (two days).
        assertEquals(Arrays.asList("Bee.mp4", "apple.mp4"), waitForTitles(videos, 2));
        // Deleting there asks first and takes the video off this list.
        option(videos, "Bee.mp4", R.id.option_delete);
        assertEquals("Are you sure want to delete Bee.mp4 ?", text(dialog().getWindow().getDecorView(), R.id.lblMsg));
        tap(dialog().findViewById(R.id.lblYes));
        // Checks the file on disk, not just the row, after Yes is tapped.
        assertFalse(file("Movies/Bee.mp4").exists());
        assertEquals(Arrays.asList("apple.mp4"), waitForTitles(videos, 1));

        // The folder page in grid: three columns, a tap on a folder opens it.
        detail.onBackPressed();
        // Going back passes through an ad step that must be closed before MainActivity is driven
        // again.
        AppDriver.closeAd();
        AppDriver.idle(Duration.ofMillis(500));
        menu(main, "Grid");
        assertTrue(main.getSharedPreferences("account_provider", 0).getBoolean("folderInGrid", false));
        folders = list(main, FolderListFragment.class);
        for (int i = 0; i < 50 && folders.getAdapter().getItemCount() < 2; i++) {
            AppDriver.settle(100);
        }
        // The folder grid uses three columns.
        assertEquals(3, ((GridLayoutManager) folders.getLayoutManager()).getSpanCount());
        View camera = row(folders, "Camera");
        // In grid, the count moves to tvTotalVideoSize. Movies shows 1 because Bee was deleted
        // above.
        assertEquals("1 Videos", text(camera, R.id.tvTotalVideoSize));
        assertEquals("1 Videos", text(row(folders, "Movies"), R.id.tvTotalVideoSize));
        // In grid, the whole cell opens the folder; no view-more button is needed.
        tap(camera);
        detail = follow(main);
        videos = detail.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("cat.mp4"), waitForTitles(videos, 1));
        option(videos, "cat.mp4", R.id.option_delete);
        tap(dialog().findViewById(R.id.lblYes));
        // Deleting the folder's only video leaves its detail list empty.
        assertEquals(new ArrayList<String>(), waitForTitles(videos, 0));
    }

    @Test
    public void folderGroupingKeepsFirstAppearanceAndNamesAMissingParent() {
        // Items a and c sit in a directory that does not exist, with b between them. This tests
        // that grouping is by first appearance, not by adjacency.
        VideoItem a = new VideoItem("a.mp4", "/gone/x/a.mp4", "00:01", 1000, "x", "1 kB", "1x1", 1, "");
        VideoItem b = new VideoItem("b.mp4", file("Movies/b.mp4").getPath(), "00:01", 1000, "Movies", "1 kB", "1x1", 1, "");
        VideoItem c = new VideoItem("c.mp4", "/gone/x/c.mp4", "00:01", 1000, "x", "1 kB", "1x1", 1, "");
        // Only the Movies directory is created, so b's folder exists on disk and a's does not.
        file("Movies").mkdirs();
        List<FolderItem> folders = FolderLoader.getFolderList(new ArrayList<>(Arrays.asList(a, b, c)));
        assertEquals(2, folders.size());
        // The folder that does not exist gets this fixed label but keeps its real path.
        assertEquals("Unknow Folder", folders.get(0).getFolderName());
        assertEquals("/gone/x", folders.get(0).getFolderPath());
        assertEquals(Arrays.asList(a, c), folders.get(0).getVideoItems());
        assertEquals("Movies", folders.get(1).getFolderName());
        assertEquals(Arrays.asList(b), folders.get(1).getVideoItems());
        // An empty input gives an empty folder list.
        assertTrue(FolderLoader.getFolderList(new ArrayList<>()).isEmpty());
    }

    @Test
    public void favouriteIsAddedAndRemovedByTitleAndListedInItsTab() throws Exception {
        // Other/APPLE.mp4 has apple.mp4's title but for case.
        MainActivity main = startWithVideos("Other/APPLE.mp4");
        RecyclerView videos = list(main, VideoListFragment.class);
        tap(row(videos, "apple.mp4").findViewById(R.id.imageViewOption));
        // The remove entry is hidden while the video is not a favourite.
        assertEquals(View.GONE, dialog().findViewById(R.id.R_favorite).getVisibility());
        tap(dialog().findViewById(R.id.favorite));
        assertEquals("Video favourite Successfully", ShadowToast.getTextOfLatestToast());
        // Choosing an entry closes the sheet as well as showing the toast.
        assertFalse(dialog().isShowing());

        // The other file with the same title (ignoring case) counts as a favourite; cat does not.
        tap(row(videos, "APPLE.mp4").findViewById(R.id.imageViewOption));
        // Titles are compared ignoring case, so APPLE.mp4 already counts as a favourite and offers
        // remove only.
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.R_favorite).getVisibility());
        assertEquals(View.GONE, dialog().findViewById(R.id.favorite).getVisibility());
        dialog().dismiss();
        option(videos, "cat.mp4", R.id.favorite);

        showTab(main, R.id.favoriteLout);
        RecyclerView favourites = list(main, FavoriteFragment.class);
        // The tab holds one entry per saved title: apple.mp4 and cat.mp4, with no separate
        // APPLE.mp4.
        assertEquals(Arrays.asList("apple.mp4", "cat.mp4"), waitForTitles(favourites, 2));
        assertEquals("Movies", text(row(favourites, "apple.mp4"), R.id.tvFolderName));

        // Removing "APPLE.mp4" in the Videos list removes the favourite titled apple.mp4.
        showTab(main, R.id.videoLout);
        // Removing through the differently cased title removes the favourite saved as apple.mp4.
        option(list(main, VideoListFragment.class), "APPLE.mp4", R.id.R_favorite);
        assertEquals("Video Remove successfully", ShadowToast.getTextOfLatestToast());
        // Removing the last one in the Favourite tab shows its empty view.
        showTab(main, R.id.favoriteLout);
        favourites = list(main, FavoriteFragment.class);
        assertEquals(Arrays.asList("cat.mp4"), waitForTitles(favourites, 1));
        option(favourites, "cat.mp4", R.id.R_favorite);
        // The empty view is checked after a longer settle, and the list is looked up again because
        // the page may have been rebuilt.
        AppDriver.settle(1000);
        favourites = list(main, FavoriteFragment.class);
        // The empty view is a sibling of the RecyclerView, so it is found through the list's
        // parent.
        View page = (View) favourites.getParent();
        assertEquals(View.VISIBLE, page.findViewById(R.id.noDataLout).getVisibility());
        assertEquals(View.GONE, favourites.getVisibility());
    }

    @Test
    public void searchFindsVideosByTitleIgnoringCase() throws Exception {
        MainActivity main = startWithVideos();
        AppDriver.click(main, R.id.llSearchingView);
        Activity search = follow(main);
        assertTrue(search instanceof SearchActivity);
        SearchView field = search.findViewById(R.id.mSearchView);
        RecyclerView results = search.findViewById(R.id.recyclerView);
        // Before any query, all three videos are listed.
        assertEquals(3, titles(results).size());
        // setQuery without submit filters on text change. "BE" matches only Bee, ignoring case.
        field.setQuery("BE", false);
        AppDriver.idle(Duration.ofMillis(200));
        assertEquals(Arrays.asList("Bee.mp4"), titles(results));
        field.setQuery("a", false);
        AppDriver.idle(Duration.ofMillis(200));
        // "a" matches apple and cat but not Bee.
        assertEquals(Arrays.asList("apple.mp4", "cat.mp4"), titles(results));
        field.setQuery("zebra", false);
        AppDriver.idle(Duration.ofMillis(200));
        assertEquals(new ArrayList<String>(), titles(results));
    }

    @Test
    public void deleteAsksFirstAndDropsTheFavouriteOnlyWhenTheFileGoes() throws Exception {
        MainActivity main = startWithVideos();
        RecyclerView videos = list(main, VideoListFragment.class);
        option(videos, "apple.mp4", R.id.favorite);
        option(videos, "cat.mp4", R.id.favorite);
        showTab(main, R.id.favoriteLout);
        assertEquals(Arrays.asList("apple.mp4", "cat.mp4"), waitForTitles(list(main, FavoriteFragment.class), 2));
        showTab(main, R.id.videoLout);
        videos = list(main, VideoListFragment.class);

        option(videos, "apple.mp4", R.id.option_delete);
        // No closes the prompt and keeps the file.
        tap(dialog().findViewById(R.id.lblNo));
        assertTrue(file("Movies/apple.mp4").exists());
        option(videos, "apple.mp4", R.id.option_delete);
        tap(dialog().findViewById(R.id.lblYes));
        assertFalse(dialog().isShowing());
        assertFalse(file("Movies/apple.mp4").exists());
        // The Videos list drops the deleted row and keeps newest-first order.
        assertEquals(Arrays.asList("Bee.mp4", "cat.mp4"), waitForTitles(videos, 2));
        // The Folder page, shown next, counts and opens the folder without the deleted video.
        showTab(main, R.id.folderLout);
        RecyclerView folders = list(main, FolderListFragment.class);
        // The folder count reloads in the background, so this polls until it reads 1 or 50 tries
        // pass.
        for (int i = 0; i < 50 && !"1 Videos".equals(text(row(folders, "Movies"), R.id.tvFolderTotalVideo)); i++) {
            AppDriver.settle(100);
        }
        assertEquals("1 Videos", text(row(folders, "Movies"), R.id.tvFolderTotalVideo));
        tap(row(folders, "Movies").findViewById(R.id.ivViewMore));
        Activity detail = follow(main);
        assertEquals(Arrays.asList("Bee.mp4"), waitForTitles(detail.findViewById(R.id.recyclerView), 1));
        detail.onBackPressed();
        AppDriver.closeAd();
        AppDriver.idle(Duration.ofMillis(500));
        showTab(main, R.id.videoLout);
        videos = list(main, VideoListFragment.class);

        // cat.mp4 is removed behind the app's back: confirming deletes nothing, so its
        // favourite stays; apple's went with its file.
        option(videos, "cat.mp4", R.id.option_delete);
        // The file is removed outside the app while the prompt is open. Yes then finds nothing to
        // delete, and the favourite is kept.
        assertTrue(file("DCIM/Camera/cat.mp4").delete());
        tap(dialog().findViewById(R.id.lblYes));
        assertFalse(dialog().isShowing());
        showTab(main, R.id.favoriteLout);
        // Only cat remains a favourite; apple's favourite went with its file earlier.
        assertEquals(Arrays.asList("cat.mp4"), waitForTitles(list(main, FavoriteFragment.class), 1));

        // Deleting the last video empties the list.
        showTab(main, R.id.videoLout);
        videos = list(main, VideoListFragment.class);
        option(videos, "Bee.mp4", R.id.option_delete);
        tap(dialog().findViewById(R.id.lblYes));
        assertEquals(new ArrayList<String>(), waitForTitles(videos, 0));
        // The Folder page then lists no folder: only its ad slot (shipped "Per item Three") is left.
        showTab(main, R.id.folderLout);
        folders = list(main, FolderListFragment.class);
        // Waits for exactly one item, because the ad slot stays when no folder is left.
        for (int i = 0; i < 50 && folders.getAdapter().getItemCount() != 1; i++) {
            AppDriver.settle(100);
        }
        assertEquals(1, folders.getAdapter().getItemCount());
    }

    @Test
    public void infoSheetShowsTheVideosDetails() throws Exception {
        MainActivity main = startWithVideos();
        option(list(main, VideoListFragment.class), "cat.mp4", R.id.option_info);
        View info = dialog().getWindow().getDecorView();
        File cat = file("DCIM/Camera/cat.mp4");
        // Location is the full path of the file.
        assertEquals(cat.getPath(), text(info, R.id.txtLocation_value));
        // Format is the file's extension.
        assertEquals("mp4", text(info, R.id.txtFormat_value));
        assertEquals("00:02", text(info, R.id.txtDuration_value));
        // The date is the file's modification time in dd/MM/yyyy, using the default locale and
        // time zone, as the app's own formatting is compared.
        assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(cat.lastModified())),
                text(info, R.id.txtDateAdded_value));
        assertEquals(android.text.format.Formatter.formatFileSize(main, cat.length()), text(info, R.id.txtFileSize_value));
        // The resolution shows alone here, without the size joined to it.
        assertEquals("160x120", text(info, R.id.txResolution_value));
    }

    @Test
    public void shareSendsTheFileThroughTheAppsProvider() throws Exception {
        MainActivity main = startWithVideos("Other/clip.mkv");
        // Clears earlier starts so the next started activity is the share chooser.
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        option(list(main, VideoListFragment.class), "Bee.mp4", R.id.option_share);
        Intent chooser = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // An .mp4 file is sent with the exact video/mp4 type.
        assertEquals("video/mp4", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The stream is a content URI from the app's own provider, not a file path.
        assertEquals("com.lorvabex.hdvideo.player.provider", uri.getAuthority());
        // The receiving app asks the provider for the name and size of the shared file.
        try (android.database.Cursor cursor = main.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Bee.mp4", cursor.getString(cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)));
            assertEquals(file("Movies/Bee.mp4").length(), cursor.getLong(cursor.getColumnIndex(android.provider.OpenableColumns.SIZE)));
        }

        // Any other extension goes as video/*.
        option(list(main, VideoListFragment.class), "clip.mkv", R.id.option_share);
        send = shadowOf(AppDriver.app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
    }
}
