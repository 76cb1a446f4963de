/*
 * Drives the app's Instagram screens under Robolectric. Each test starts SitesServer and walks
 * from the main screen to the downloader, then opens the Instagram hub and works through login,
 * the story tray or the link downloader. Results are checked through SharePrefs, shown views,
 * toasts and the shadow DownloadManager, which lastDownload reads back as one "URI -> path"
 * string. The helpers keep no state of their own: until and AppDriver.next are how each step waits
 * for asynchronous work, closing ads on the way. logIn must run while the login activity is shown,
 * since it finishes the page load on that activity's WebView.
 */
package com.lorvabex.hdvideo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvabex.hdvideo.player.activity.InstaLoginActivity;
import com.lorvabex.hdvideo.player.activity.InstaPostsDownload;
import com.lorvabex.hdvideo.player.activity.MainActivity;
import com.lorvabex.hdvideo.player.activity.InstaPreviewVideoPlayerActivity;
import com.lorvabex.hdvideo.player.activity.StoryListActivity;
import com.lorvabex.hdvideo.player.utils.SharePrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.SitesServer;

/** Instagram login, story tray and reels, and post / reel downloads by link. */
@RunWith(RobolectricTestRunner.class)
public class InstagramTest {

    /**
     * The main screen reached in setup; every test starts its navigation from it.
     */
    private MainActivity main;

    @Before
    public void toInstagram() throws Exception {
        // Started first, so it is running before any screen opened below makes a request.
        SitesServer.start();
        main = AppDriver.toMain();
        // Leaves main on the downloader part of the main screen, where each test taps the Insta
        // tile.
        AppDriver.toDownloader(main);
    }

    @Test
    public void loginStoresSessionThenTrayAndReelListAndDownloadStory() throws Exception {
        Activity hub = open(main, R.id.llInsta);
        StoryListActivity list = (StoryListActivity) open(hub, R.id.llInstaStory);
        // Before login the status label offers LogIn, and the card cvLogOut is the way to reach
        // the login page.
        assertEquals("LogIn", ((TextView) list.findViewById(R.id.tvLogin)).getText().toString());

        AppDriver.click(list, R.id.cvLogOut);
        // Waits up to 60 s for the intent the card starts, and keeps it so the login result can be
        // delivered back to list below.
        Intent toLogin = AppDriver.next(list, 60_000);
        Activity login = AppDriver.follow(toLogin);
        logIn(login, "viewer");
        SharePrefs prefs = SharePrefs.getInstance(login);
        // A successful login finishes the login page and stores the flag, the user id and a
        // 32-character session id in SharePrefs.
        assertTrue(login.isFinishing());
        assertTrue(prefs.getBoolean(SharePrefs.isInstaLogin));
        assertEquals("1001", prefs.getString(SharePrefs.userId));
        assertEquals(32, prefs.getString(SharePrefs.sessionId).length());
        // Robolectric does not route activity results by itself, so the login page's result code
        // and intent are handed back to list by hand; only after that does the label switch to
        // LogOut.
        shadowOf(list).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals("LogOut", ((TextView) list.findViewById(R.id.tvLogin)).getText().toString());

        // The tray: the users with stories other than the viewer (carol has none).
        RecyclerView users = list.findViewById(R.id.userListRecyclerView);
        // The tray fills asynchronously, so this waits for exactly two rows before reading names;
        // until fails after 20 s.
        until(() -> users.getChildCount() == 2);
        assertEquals(List.of("Alice Rivers", "Bob Stone"), texts(users, R.id.userName));

        // Tapping the first user, Alice Rivers, loads that user's stories into the second list.
        users.getChildAt(0).performClick();
        RecyclerView items = list.findViewById(R.id.storyListRecyclerView);
        until(() -> items.getChildCount() == 2);
        // alice_1.png, then alice_2.mp4 with its play mark.
        assertTrue(items.getChildAt(1).findViewById(R.id.ivPlay).isShown());
        // The image story hides its play mark; only the video row shows it.
        assertTrue(!items.getChildAt(0).findViewById(R.id.ivPlay).isShown());
        // Downloading a video story enqueues it under Pictures/Video Player/Story, which
        // lastDownload reports relative to shared storage.
        items.getChildAt(1).findViewById(R.id.tvDownload).performClick();
        assertEquals("https://www.instagram.com/media/stories/alice/alice_2.mp4 -> /Pictures/Video Player/Story/alice_2.mp4",
                lastDownload());
        // The play mark plays the video story in the preview player.
        items.getChildAt(1).findViewById(R.id.ivPlay).performClick();
        // The play mark starts the preview activity, so its intent is taken from the application's
        // recorded starts and the activity is built from it by hand.
        Intent toPreview = shadowOf(AppDriver.app()).getNextStartedActivity();
        Activity preview = org.robolectric.Robolectric.buildActivity(InstaPreviewVideoPlayerActivity.class, toPreview).setup().get();
        assertEquals("https://www.instagram.com/media/stories/alice/alice_2.mp4",
                shadowOf((android.widget.VideoView) preview.findViewById(R.id.videoView)).getVideoURIString());

        // A second user on the same screen: the screen's one observer serves every request.
        users.getChildAt(1).performClick();
        // Bob's stories replace Alice's in the same list, with one item this time.
        until(() -> items.getChildCount() == 1);
    }

    @Test
    public void postAndReelLinksEnqueueTheirMediaAfterLogin() throws Exception {
        Activity hub = open(main, R.id.llInsta);
        // The link goes on the clipboard before the downloader opens, because the next assertion
        // expects the link field to be filled from it on opening.
        copy("https://www.instagram.com/p/CqPhoto01/?igshid=x1");
        Activity posts = open(hub, R.id.relativeLayout);
        assertEquals("https://www.instagram.com/p/CqPhoto01/?igshid=x1", text(posts));

        // Not logged in: the login dialog leads to the login page.
        AppDriver.click(posts, R.id.rlDownload);
        // With no stored login, Download shows a dialog instead of enqueuing, and the dialog's
        // login button leads to the login page.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.contentLoginButton).performClick();
        logIn(AppDriver.follow(AppDriver.next(posts, 10_000)), "viewer");
        // Logging in does not by itself start the pending download; nothing is enqueued until
        // Download is tapped again.
        assertEquals(null, lastDownload());

        posts.findViewById(R.id.rlDownload).performClick();
        // The media lookup runs asynchronously, so this waits for the first request.
        until(() -> lastDownload() != null);
        assertEquals("https://www.instagram.com/media/posts/CqPhoto01/beach.png -> /Pictures/Video Player/Post/beach.png",
                lastDownload());

        // A reel link is copied next, and the second hub tile opens the reels downloader, which
        // picks it up the same way.
        copy("https://www.instagram.com/reel/CrClip02/");
        hub.findViewById(R.id.constraintLayout2).performClick();
        Activity reels = AppDriver.follow(AppDriver.next(hub, 10_000));
        AppDriver.click(reels, R.id.rlDownload);
        // Waits for a request whose destination is in the Reels folder, because the post's request
        // stays the latest until then.
        until(() -> lastDownload().contains("Reels"));
        assertEquals("https://www.instagram.com/media/posts/CrClip02/dance.mp4 -> /Pictures/Video Player/Reels/dance.mp4",
                lastDownload());
    }

    @Test
    public void linkRulesEachGiveTheirToast() throws Exception {
        Activity posts = open(open(main, R.id.llInsta), R.id.relativeLayout);
        assertTrue(posts instanceof InstaPostsDownload);
        // Each case pairs an input with its expected toast: empty input asks for a URL, while text
        // that is not a link and a link without the www host are both refused as invalid.
        String[][] cases = {
                {"", posts.getString(R.string.enter_url)},
                {"not a link", posts.getString(R.string.enter_valid_url)},
                {"https://instagram.com/p/CqPhoto01/", posts.getString(R.string.enter_valid_url)},
        };
        for (String[] c : cases) {
            ((EditText) posts.findViewById(R.id.etLink)).setText(c[0]);
            // The reset before each click makes the toast read belong to this case, and the input
            // is passed as the assertion message so a failure names its case.
            ShadowToast.reset();
            AppDriver.click(posts, R.id.rlDownload);
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        // No case may reach the DownloadManager.
        assertEquals(null, lastDownload());
    }

    // ---- helpers

    /** Taps a tile and follows the activity it opens (through an ad, if one comes). */
    static Activity open(Activity from, int tile) throws InterruptedException {
        // click reports whether the tile was shown, so a hidden tile fails here rather than timing
        // out in next.
        assertTrue("tile not shown", AppDriver.click(from, tile));
        return AppDriver.follow(AppDriver.next(from, 60_000));
    }

    /**
     * Plays the user on the login page: the page's form is posted to the stand-in, the cookies it
     * sets go into the WebView's CookieManager, and the page load finishes.
     */
    private static void logIn(Activity login, String user) throws Exception {
        assertTrue(login instanceof InstaLoginActivity);
        // The login form is posted directly with HttpURLConnection, and its Set-Cookie headers are
        // copied into the WebView's CookieManager for the app to find.
        HttpURLConnection post = (HttpURLConnection) new URL("https://www.instagram.com/accounts/login/").openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("username=" + user + "&password=pw").getBytes(StandardCharsets.UTF_8));
        }
        // Header index 0 is the status line and has a null key, so the walk starts at 1 and stops
        // at the first missing key; each Set-Cookie is stored on its own because a response can
        // carry several.
        for (int i = 1; post.getHeaderFieldKey(i) != null; i++) {
            if (post.getHeaderFieldKey(i).equalsIgnoreCase("Set-Cookie")) {
                CookieManager.getInstance().setCookie("https://www.instagram.com/", post.getHeaderField(i));
            }
        }
        // Closing the response stream releases the connection once the headers have been read.
        post.getInputStream().close();
        WebView page = login.findViewById(R.id.webView);
        // The page-finished callback is invoked by hand on the login activity's own WebViewClient.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://www.instagram.com/accounts/login/");
        // Gives the app 200 ms to act on the finished page before the caller checks the result.
        AppDriver.idle(java.time.Duration.ofMillis(200));
    }

    static void copy(String text) {
        ((ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", text));
    }

    static String text(Activity activity) {
        return ((EditText) activity.findViewById(R.id.etLink)).getText().toString();
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Runs the app (closing ads) until done, for at most 20 s. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 50 ms make the 20 s limit, and the condition is checked again after the
        // loop so a timeout fails with a message.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            AppDriver.closeAd();
            AppDriver.settle(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The last request given to the DownloadManager, as "URI -> destination under the shared storage". */
    static String lastDownload() {
        ShadowDownloadManager manager = shadowOf((DownloadManager) AppDriver.app().getSystemService(Context.DOWNLOAD_SERVICE));
        // Returns null when nothing has been enqueued, which the tests use to assert that no
        // download happened.
        if (manager.getRequestCount() == 0) {
            return null;
        }
        ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(manager.getRequestCount() - 1));
        // The parent of the public Pictures directory is the shared storage root; stripping it
        // leaves paths such as /Pictures/Video Player/Post/beach.png.
        String storage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParent();
        return request.getUri() + " -> " + new File(request.getDestination().getPath()).getPath().replace(storage, "");
    }
}
