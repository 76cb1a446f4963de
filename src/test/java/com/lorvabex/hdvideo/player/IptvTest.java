/*
 * Checks the IPTV flow against SettingsServer: the scraped directory stored by SharedPrefManager,
 * the tabs of ThopTVFragment, the channel grid built from a group's M3U, and playback in the
 * player activities. Tests reach the fragment through openIptv, pick a tab's grid with page, and
 * act on it with tap, which sends a real touch pair rather than performClick. shownTexts and
 * groups turn screens and stored JSON into list strings that are compared whole. Waits are bounded
 * loops over AppDriver.settle, and nextStarted drains the application's recorded starts, so each
 * call uses up the intents it skips.
 */
package com.lorvabex.hdvideo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lorvabex.hdvideo.player.activity.ChannelsActivity;
import com.lorvabex.hdvideo.player.activity.MainActivity;
import com.lorvabex.hdvideo.player.activity.OnlineVideoPlayerActivity;
import com.lorvabex.hdvideo.player.activity.PlayerActivity;
import com.lorvabex.hdvideo.player.activity.SplashActivity;
import com.lorvabex.hdvideo.player.fragments.ThopTVFragment;
import com.lorvabex.hdvideo.player.utils.ipUtils.SharedPrefManager;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import standin.server.SettingsServer;

/**
 * IPTV: the directory page served by the stand-in settings server becomes the
 * stored groups, a group's M3U its channels, and a channel plays in the player.
 */
@RunWith(RobolectricTestRunner.class)
public class IptvTest {

    @Test
    public void directoryPageBecomesStoredGroupsPerTableAndTabs() throws Exception {
        MainActivity main = AppDriver.toMain();
        // Every stored link is expected under this base, so the expected strings are built from it
        // rather than written out.
        String lists = SettingsServer.baseUrl() + "iptv/playlists/";

        // One inner array per table, header rows skipped, link = first <code> of column 2.
        JSONArray stored = new JSONArray(new SharedPrefManager(main).getSpPlaylist());
        // Three tables give three inner arrays, in page order: categories, countries, languages.
        assertEquals(3, stored.length());
        // Both spellings of XXX stay stored, with the news link; only the tab leaves them out.
        assertEquals("[News " + lists + "news.m3u, XXX " + lists + "news.m3u, xxx " + lists + "news.m3u, Music "
                + lists + "music.m3u]", groups(stored.getJSONArray(0)));
        assertEquals("[India " + lists + "india.m3u, Nepal " + lists + "nepal.m3u, Offline " + lists
                + "offline.m3u]", groups(stored.getJSONArray(1)));
        assertEquals("[Hindi " + lists + "hindi.m3u, English " + lists + "english.m3u]",
                groups(stored.getJSONArray(2)));

        // Each tab shows its own table (the category, language and country pages); "XXX" is dropped.
        ViewPager pager = openIptv(main);
        // Of the four stored category rows only News and Music are shown; both XXX rows are left
        // out.
        assertEquals("[News, Music]", shownTexts(page(main, pager, R.id.layout_category, 0)));
        assertEquals("[Hindi, English]", shownTexts(page(main, pager, R.id.layout_language, 1)));
        assertEquals("[India, Nepal, Offline]", shownTexts(page(main, pager, R.id.layout_country, 2)));
    }

    @Test
    public void groupPlaylistBecomesChannelsAndChannelPlays() throws Exception {
        MainActivity main = AppDriver.toMain();
        ViewPager pager = openIptv(main);
        RecyclerView groups = page(main, pager, R.id.layout_category, 0);

        // Tapping "News" downloads its M3U; the https:// entry is kept.
        tap(groups, "News");
        // The group's download may take a while, so up to 30 s are allowed for the channels screen
        // to start.
        ChannelsActivity channels = (ChannelsActivity) AppDriver.follow(AppDriver.next(main, 30_000));
        String stream = SettingsServer.baseUrl() + "iptv/streams/live.mp4?channel=";
        String logo = SettingsServer.baseUrl() + "iptv/logo.png";
        // Channels are stored as JSON objects with name, url and logo; the replace turns escaped
        // slashes back so the URLs compare as written.
        assertEquals("[{\"name\":\"News One\",\"url\":\"" + stream + "news_one\",\"logo\":\"" + logo + "\"},"
                        + "{\"name\":\"News Secure\",\"url\":\"" + stream.replace("http:", "https:") + "news_secure\",\"logo\":\"" + logo + "\"},"
                        + "{\"name\":\"News Two\",\"url\":\"" + stream + "news_two\",\"logo\":\"" + logo + "\"}]",
                new JSONArray(new SharedPrefManager(main).getSpChannels()).toString().replace("\\/", "/"));

        // The grid lists them under the group's title, after an ad cell (shipped "Grid
        // Recyclerview Per Item Two"); a tap plays that channel's URL in the player.
        assertEquals("News", ((TextView) channels.findViewById(R.id.lblTitle)).getText().toString());
        RecyclerView grid = channels.findViewById(R.id.rv);
        // Five adapter items hold the three named channels; the other two cells carry no label and
        // shownTexts skips them.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("[News One, News Secure, News Two]", shownTexts(grid));
        tap(grid, "News Two");
        Intent play = AppDriver.next(channels, 10_000);
        // The tap must start the online player, and the same intent is reused below for
        // PlayerActivity.
        assertEquals(OnlineVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        Activity player = AppDriver.follow(play);
        // The channel name must be shown somewhere in the player's window.
        assertNotNull(findText(player.getWindow().getDecorView(), "News Two"));
        assertPlays(player, stream + "news_two");

        // On API 29-31 the same extras go to PlayerActivity.
        assertPlays(AppDriver.follow(new Intent(play).setClass(player, PlayerActivity.class)), stream + "news_two");
    }

    /** The activity's player has the URL as its media item and plays the served stream to its end. */
    private static void assertPlays(Activity activity, String url) throws InterruptedException {
        // The first PlayerView in the window supplies the player, and its media item's URI must be
        // the channel URL unchanged.
        Player player = find(activity.getWindow().getDecorView(), PlayerView.class).getPlayer();
        assertEquals(url, player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Up to 100 settles of 100 ms, about 10 s, are allowed for the stream to end; the error is
        // asserted first so a failed stream reports its error rather than just the wrong state.
        for (int i = 0; i < 100 && player.getPlaybackState() != Player.STATE_ENDED; i++) {
            AppDriver.settle(100);
        }
        assertNull(player.getPlayerError());
        assertEquals(Player.STATE_ENDED, player.getPlaybackState());
    }

    @Test
    public void unreachablePlaylistSaysServerDown() throws Exception {
        MainActivity main = AppDriver.toMain();
        ViewPager pager = openIptv(main);
        // Tapping the Offline group must fail its download, giving a toast and no channels screen.
        tap(page(main, pager, R.id.layout_country, 2), "Offline");
        // Two seconds let the failed request finish and post its toast.
        AppDriver.settle(2000);
        assertEquals("Server down!", ShadowToast.getTextOfLatestToast());
        // nextStarted drains every recorded start, so a ChannelsActivity start is caught even if
        // other starts came before it.
        assertNull(nextStarted(ChannelsActivity.class));
    }

    @Test
    public void unreachableDirectoryStoresNothingAndDoesNotRestart() throws Exception {
        AppDriver.start();
        // The shipped settings are answered with the directory path changed, so the address the
        // app reads points to /iptv/moved.html instead of /iptv/index.html.
        SettingsServer.answer(SettingsServer.shipped(AppDriver.app().getPackageName())
                .replace("/iptv/index.html", "/iptv/moved.html"));
        // Launches from the splash screen by hand and follows each started activity until
        // MainActivity, so the changed settings are in place before any screen reads them.
        Activity activity = AppDriver.follow(AppDriver.launcherIntent(SplashActivity.class));
        while (!(activity instanceof MainActivity)) {
            activity = AppDriver.follow(AppDriver.next(activity, 60_000));
        }
        MainActivity main = (MainActivity) activity;
        // Grants what MainActivity asked for, then allows 1 s for its start-up work.
        AppDriver.allowRequestedPermissions(main);
        AppDriver.settle(1000);
        // A failed scrape leaves the playlist preference as an empty string, not an empty array.
        assertEquals("", new SharedPrefManager(main).getSpPlaylist());

        // The tabs show no groups; the language page beside it scrapes again, fails, and does not restart
        // MainActivity.
        ViewPager pager = openIptv(main);
        assertEquals("[]", shownTexts(page(main, pager, R.id.layout_category, 0)));
        AppDriver.settle(1000);
        // A restart would show up as a recorded MainActivity start.
        assertNull(nextStarted(MainActivity.class));
    }

    /** The next recorded start of this activity, skipping other recorded intents; null if none. */
    private static Intent nextStarted(Class<? extends Activity> type) {
        // Each getNextStartedActivity call removes the intent it returns, so the skipped intents
        // are gone for later calls.
        for (Intent started; (started = shadowOf(AppDriver.app()).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && type.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    /** Taps ThopTV on the shown bottom bar and returns the pager of ThopTVFragment. */
    private static ViewPager openIptv(MainActivity main) throws InterruptedException {
        // The tab is found by its visible label, so whichever bottom bar is shown is used.
        View tab = findText(main.getWindow().getDecorView(), "ThopTV");
        assertNotNull("no ThopTV tab shown", tab);
        tab.performClick();
        // Waits about 10 s at most, closing any ad that comes up, until the fragment and its view
        // are in place.
        for (int i = 0; i < 100 && current(main) == null; i++) {
            AppDriver.closeAd();
            AppDriver.settle(100);
        }
        ThopTVFragment fragment = current(main);
        assertNotNull("ThopTVFragment not shown", fragment);
        return fragment.getView().findViewById(R.id.viewPager);
    }

    private static ThopTVFragment current(MainActivity main) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // A fragment that has no view yet counts as not shown.
        return fragment instanceof ThopTVFragment && fragment.getView() != null ? (ThopTVFragment) fragment : null;
    }

    /** Taps a tab label and returns the grid of the page the pager then shows. */
    private static RecyclerView page(MainActivity main, ViewPager pager, int tab, int position)
            throws InterruptedException {
        AppDriver.click(main, tab);
        AppDriver.settle(500);
        // The tab click must move the pager to the expected position.
        assertEquals(position, pager.getCurrentItem());
        // A fresh adapter is built only to learn the page class at this position; the live page is
        // then looked up among the child fragments by that class, taking the first one that has a
        // view.
        Class<?> type = new ThopTVFragment.ipViewPagerAdapter(current(main).getChildFragmentManager())
                .getItem(position).getClass();
        for (Fragment fragment : current(main).getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.rv);
            }
        }
        throw new AssertionError("page " + position + " not shown");
    }

    /** Scrolls the grid to the cell showing this text and touches it, as a finger does. */
    private static void tap(RecyclerView grid, String text) {
        View cell = null;
        // Every adapter position is scrolled to, because only bound cells are children; the search
        // stops at the first child whose tree shows the text.
        for (int p = 0; p < grid.getAdapter().getItemCount() && cell == null; p++) {
            scrollTo(grid, p);
            for (int i = 0; i < grid.getChildCount() && cell == null; i++) {
                if (findText(grid.getChildAt(i), text) != null) {
                    cell = grid.getChildAt(i);
                }
            }
        }
        assertNotNull("no cell " + text, cell);
        // The touch lands on the cell's centre; a child's left and top are relative to the grid,
        // which is what dispatchTouchEvent on the grid expects.
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up event comes 50 ms after the down, well inside the long-press timeout, so the pair
        // reads as a click.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        grid.dispatchTouchEvent(down);
        grid.dispatchTouchEvent(up);
        // MotionEvents come from a pool and go back to it after dispatch.
        down.recycle();
        up.recycle();
    }

    private static void scrollTo(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        // Idles 100 ms so the scroll lays out its children before they are read.
        AppDriver.idle(Duration.ofMillis(100));
    }

    private static String groups(JSONArray table) throws Exception {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < table.length(); i++) {
            // Each group becomes "title link", so a table reads as a list string such as [News
            // url, Music url].
            out.add(table.getJSONObject(i).getString("title") + " " + table.getJSONObject(i).getString("link"));
        }
        return out.toString();
    }

    /** The names shown in the grid's cells as it is scrolled through (ad cells show none). */
    private static String shownTexts(RecyclerView grid) {
        // A LinkedHashSet keeps first-seen order and drops cells met again where scrolling
        // overlaps.
        Set<String> out = new LinkedHashSet<>();
        for (int p = 0; p < grid.getAdapter().getItemCount(); p++) {
            scrollTo(grid, p);
            for (int i = 0; i < grid.getChildCount(); i++) {
                // The label is looked up by R.id.title, then R.id.name; a cell with neither, or
                // with its label hidden, adds nothing.
                View label = grid.getChildAt(i).findViewById(R.id.title);
                if (label == null) {
                    label = grid.getChildAt(i).findViewById(R.id.name);
                }
                if (label instanceof TextView && label.isShown()) {
                    out.add(((TextView) label).getText().toString());
                }
            }
        }
        return out.toString();
    }

    private static View findText(View view, String text) {
        // Only shown TextViews match, so hidden copies of a label are skipped; the search is
        // depth-first and returns the first match.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, returning the first view of the type, which may be the root itself.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
