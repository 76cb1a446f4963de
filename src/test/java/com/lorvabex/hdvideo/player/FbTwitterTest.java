/*
 * Tests the Facebook and Twitter downloader screens against the sites server. Before each test the
 * server starts and the app goes from MainActivity to the downloader screen. Each test opens a
 * site screen, fills the link by a paste tap, by typing or from the clipboard on opening, then
 * taps download. It then polls until a download is recorded or a toast appears. lastDownload gives
 * entries of the form "source -> path", with paths under /Pictures/Video Player/ and the site's
 * folder.
 */
package com.lorvabex.hdvideo.player;

import static com.lorvabex.hdvideo.player.InstagramTest.copy;
import static com.lorvabex.hdvideo.player.InstagramTest.lastDownload;
import static com.lorvabex.hdvideo.player.InstagramTest.open;
import static com.lorvabex.hdvideo.player.InstagramTest.text;
import static com.lorvabex.hdvideo.player.InstagramTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.lorvabex.hdvideo.player.activity.FbActivity;
import com.lorvabex.hdvideo.player.activity.MainActivity;
import com.lorvabex.hdvideo.player.activity.TwitterActivity;
import com.lorvabex.hdvideo.player.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.SitesServer;

/** Facebook and Twitter downloads from a pasted link. */
@RunWith(RobolectricTestRunner.class)
public class FbTwitterTest {

    /**
     * Set afresh before each test and shared by the helper calls within it.
     */
    private MainActivity main;

    @Before
    public void toDownloader() throws Exception {
        // The server starts before toMain, so it is already answering when the app launches.
        SitesServer.start();
        main = AppDriver.toMain();
        AppDriver.toDownloader(main);
    }

    @Test
    public void facebookVideoAndImageLinksEnqueueTheirFiles() throws Exception {
        Activity fb = open(main, R.id.llFacebook);
        assertTrue(fb instanceof FbActivity);
        // The clipboard holds an fb.watch link: the page's og:video.
        copy("https://fb.watch/fbclip77/");
        AppDriver.click(fb, R.id.rlPasteLink);
        // The paste tap copies the whole clipboard link into the field, trailing slash included.
        assertEquals("https://fb.watch/fbclip77/", text(fb));
        AppDriver.click(fb, R.id.rlDownload);
        // The first wait is only for any entry; later waits test for the new file's id, because
        // lastDownload still holds the earlier entry.
        until(() -> lastDownload() != null);
        assertEquals("https://www.facebook.com/media/fbclip77.mp4 -> /Pictures/Video Player/Facebook/fbclip77.mp4",
                lastDownload());

        // Any other facebook.com link: the page's og:image.
        copy("https://www.facebook.com/somepage/photos/fbphoto88/");
        AppDriver.click(fb, R.id.rlPasteLink);
        AppDriver.click(fb, R.id.rlDownload);
        until(() -> lastDownload().contains("fbphoto88"));
        assertEquals("https://www.facebook.com/media/fbphoto88.png -> /Pictures/Video Player/Facebook/fbphoto88.png",
                lastDownload());

        // A typed fb.watch link takes the video path whatever the clipboard holds.
        copy("see you at five");
        ((EditText) fb.findViewById(R.id.etLink)).setText("https://fb.watch/fbclip77/");
        AppDriver.click(fb, R.id.rlDownload);
        until(() -> lastDownload().contains("fbclip77"));
        assertEquals("https://www.facebook.com/media/fbclip77.mp4 -> /Pictures/Video Player/Facebook/fbclip77.mp4",
                lastDownload());
    }

    @Test
    public void facebookLinkRulesEachGiveTheirToast() throws Exception {
        Activity fb = open(main, R.id.llFacebook);
        String[][] cases = {
                {"", fb.getString(R.string.enter_url)},
                {"not a link", fb.getString(R.string.enter_valid_url)},
                {"https://example.com/somepage/videos/fbclip77/", fb.getString(R.string.enter_valid_url)},
        };
        // Per case: an empty field gives enter_url, while plain text and a link on another host
        // give enter_valid_url. Each message argument is the input, so a failure names its case.
        for (String[] c : cases) {
            ((EditText) fb.findViewById(R.id.etLink)).setText(c[0]);
            // Cleared before each click, so a toast from the previous case cannot match.
            ShadowToast.reset();
            AppDriver.click(fb, R.id.rlDownload);
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        // None of the rejected inputs may queue a download.
        assertEquals(null, lastDownload());
    }

    @Test
    public void tweetWithVideoGetsLastVariantAndTweetWithImageItsImage() throws Exception {
        copy("https://twitter.com/someone/status/1650000000000000001?s=20");
        Activity tw = open(main, R.id.llTwitter);
        assertEquals("https://twitter.com/someone/status/1650000000000000001?s=20", text(tw));
        AppDriver.click(tw, R.id.rlDownload);
        until(() -> lastDownload() != null);
        // The expected file is v_32.mp4, the variant the test name calls the last.
        assertEquals("https://twittervideodownloaderpro.com/media/1650000000000000001/v_32.mp4 -> /Pictures/Video Player/Twitter/v_32.mp4",
                lastDownload());

        copy("https://twitter.com/someone/status/1650000000000000002");
        tw = open(main, R.id.llTwitter);
        AppDriver.click(tw, R.id.rlDownload);
        until(() -> lastDownload().contains("sky"));
        assertEquals("https://twittervideodownloaderpro.com/media/1650000000000000002/sky.png -> /Pictures/Video Player/Twitter/sky.png",
                lastDownload());
    }

    @Test
    public void twitterLinkRulesEachGiveTheirToast() throws Exception {
        Activity tw = open(main, R.id.llTwitter);
        assertTrue(tw instanceof TwitterActivity);
        String[][] cases = {
                {"", tw.getString(R.string.enter_url)},
                {"https://example.com/someone/status/1650000000000000001", tw.getString(R.string.enter_url)},
                // A tweet the resolver has no media for.
                {"https://twitter.com/someone/status/1650000000000000999", tw.getString(R.string.no_media_on_tweet)},
        };
        for (String[] c : cases) {
            ((EditText) tw.findViewById(R.id.etLink)).setText(c[0]);
            ShadowToast.reset();
            AppDriver.click(tw, R.id.rlDownload);
            // The check is polled because the no-media toast can come only after the tweet has
            // been looked up.
            until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
            // After each rejected case, the static progress dialog must be either unset or hidden.
            assertFalse("progress left up", Utils.downloadProgressDialog != null && Utils.downloadProgressDialog.isShowing());
        }
        assertEquals(null, lastDownload());
    }
}
