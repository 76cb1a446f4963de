/*
 * Checks how the splash start reacts to each kind of settings answer. Every test sets the answer
 * SettingsServer gives, either raw JSON or the shipped document edited by doc. It then starts the
 * splash through launch, which sets the network country and waits until the request count rises.
 * After that it checks the activity started, the update dialog,
 * MyApplication.sharedPreferencesHelper and the static AdConstant fields. setUp runs
 * AppDriver.start before each test. Preferences stored by one launch stay for the next launch in
 * the same test, so later launches see earlier values, such as a blank counter keeping 4.
 */
package com.lorvabex.hdvideo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.MyApplication;
import com.allara.lorvabex.utils.SharedPreferencesHelper;
import com.lorvabex.hdvideo.player.activity.GetStartActivity;
import com.lorvabex.hdvideo.player.activity.HoldActivity;
import com.lorvabex.hdvideo.player.activity.HowToUseActivity;
import com.lorvabex.hdvideo.player.activity.MainActivity;
import com.lorvabex.hdvideo.player.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.SettingsServer;

/**
 * The branches of the start that the settings answer decides (SplashActivity with
 * AppSettingActivity): each test changes the shipped settings document and launches the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class StartBranchesTest {

    /**
     * Used both to fetch the shipped settings document and as the id expected in the store link.
     */
    private static final String PKG = "com.lorvabex.hdvideo.player";

    @Before
    public void setUp() {
        AppDriver.start();
    }

    /** The shipped document with the value of each named key replaced by the given JSON text. */
    private static String doc(String... keyValues) {
        String json = SettingsServer.shipped(PKG);
        // Reads the arguments as key/value pairs. An odd count would make keyValues[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) {
            // Matches "key": followed by exactly one space and then a quoted string, true or
            // false. Keys with numeric values, or with different spacing, are not found and the
            // assertTrue fails. A string value cannot hold a quote, because [^"]* stops at the
            // first one.
            Matcher value = Pattern.compile("\"" + Pattern.quote(keyValues[i]) + "\": (\"[^\"]*\"|true|false)").matcher(json);
            assertTrue("key " + keyValues[i], value.find());
            // Only group 1, the old value, is cut out, and only the first match of the key is
            // changed. For example, "Show Entry Screen": "x" becomes "Show Entry Screen": "3".
            json = json.substring(0, value.start(1)) + keyValues[i + 1] + json.substring(value.end(1));
        }
        return json;
    }

    /** Launches the splash with the network in the given country and waits until its settings answer is handled. */
    private static Activity launch(String country) throws InterruptedException {
        // The count is taken before the splash starts, so the wait below only ends on this
        // launch's own request.
        int asked = SettingsServer.settingsRequests();
        Activity splash = AppDriver.follow(AppDriver.launcherIntent(SplashActivity.class));
        // The country is set on the splash's TelephonyManager right after it starts and before its
        // answer is waited for. The country tests depend on the answer being handled with this
        // country in place.
        shadowOf((TelephonyManager) splash.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso(country);
        // Waits at most 200 rounds of 100 ms for a new request. The extra second after the assert
        // gives the answer time to be processed.
        for (int i = 0; i < 200 && SettingsServer.settingsRequests() == asked; i++) {
            AppDriver.settle(100);
        }
        assertTrue("the splash asked for its settings", SettingsServer.settingsRequests() > asked);
        AppDriver.settle(1000);
        return splash;
    }

    private static SharedPreferencesHelper prefs() {
        return MyApplication.sharedPreferencesHelper;
    }

    /** The showing update / install dialog, or null. */
    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The update dialog and the install dialog are told apart from other dialogs by the
            // library's button_retry view.
            if (dialog.isShowing() && dialog.findViewById(com.allara.lorvabex.R.id.button_retry) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static String started(Activity from) throws InterruptedException {
        // Returns the class name of the next activity started from this one.
        return AppDriver.next(from, 30_000).getComponent().getClassName();
    }

    @Test
    public void statusFalseStaysOnSplash() throws Exception {
        // A success with STATUS false starts nothing and shows no dialog, and the splash stays
        // open. The success still sends isfirsttime "true" and clears the install flag, but the
        // entry screen keeps its default of 0.
        SettingsServer.answer("{\"STATUS\": false}");
        Activity splash = launch("in");
        AppDriver.settle(1000);

        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        assertNull(updateDialog());
        assertFalse(splash.isFinishing());
        assertEquals("true", SettingsServer.lastForm().get("isfirsttime"));
        // The HTTP success clears the first-install flag; the settings themselves are not stored.
        assertFalse(prefs().getAppInstallStatus());
        assertEquals(0, prefs().getShowEntryScreen());
    }

    @Test
    public void maintenanceOpensHoldActivity() throws Exception {
        // The maintenance flag is matched as the string "TRUE" and sends the user to HoldActivity,
        // closing the splash.
        SettingsServer.answer(doc("Under Maintenance", "\"TRUE\""));
        Activity splash = launch("in");
        assertEquals(HoldActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void updateDialogOnlyForNewerVersionAndOpensStorePage() throws Exception {
        // The app's versionCode is 1: "1" is not newer, "1.5" is.
        SettingsServer.answer(doc("versionupdatedialog", "true", "versioncode", "\"1\""));
        // Version "1" is not newer, so the start goes on as a first run and reaches
        // HowToUseActivity.
        Activity splash = launch("in");
        assertNull(updateDialog());
        assertEquals(HowToUseActivity.class.getName(), started(splash));

        SettingsServer.answer(doc("versionupdatedialog", "true", "versioncode", "\"1.5\""));
        splash = launch("in");
        // With "1.5" the dialog is labelled "Update" and hides its description.
        Dialog dialog = updateDialog();
        assertEquals("Update", ((TextView) dialog.findViewById(com.allara.lorvabex.R.id.button_retry)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(com.allara.lorvabex.R.id.txt_decription).getVisibility());
        // Back leaves the dialog showing, so the only way out is the button, which opens the store
        // page for PKG.
        dialog.onBackPressed();
        assertTrue("not cancelable", dialog.isShowing());

        dialog.findViewById(com.allara.lorvabex.R.id.button_retry).performClick();
        Intent view = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG, view.getDataString());
        assertFalse(dialog.isShowing());
        // The splash stays open after the store page is opened.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void redirectDialogWinsAndOpensTheTrimmedLink() throws Exception {
        // When both redirect and update are on, the redirect dialog is the one shown: it reads
        // "Install" and shows its description. Spaces around the link are trimmed before the
        // ACTION_VIEW intent is built.
        SettingsServer.answer(doc("redirectotherapp", "true", "redirectotherapppackage", "\"  https://apps.example/new  \"",
                "versionupdatedialog", "true", "versioncode", "\"9\""));
        Activity splash = launch("in");
        Dialog dialog = updateDialog();
        assertEquals("Install", ((TextView) dialog.findViewById(com.allara.lorvabex.R.id.button_retry)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(com.allara.lorvabex.R.id.txt_decription).getVisibility());

        dialog.findViewById(com.allara.lorvabex.R.id.button_retry).performClick();
        Intent view = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://apps.example/new", view.getDataString());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void failedRequestRecreatesSplashAndAsksAgain() throws Exception {
        // A 500 answer counts as a failed request; the splash is then recreated and asks again.
        SettingsServer.answer(500, "{}");
        launch("in");
        int failed = SettingsServer.settingsRequests();
        assertEquals("true", SettingsServer.lastForm().get("isfirsttime"));

        // The recreated splash asks again after its 3 s; now the server answers.
        SettingsServer.reset();
        for (int i = 0; i < 100 && SettingsServer.settingsRequests() == failed; i++) {
            AppDriver.settle(100);
        }
        assertTrue("asked again", SettingsServer.settingsRequests() > failed);
        // Unlike the STATUS false success, a failure does not clear the first-install flag, so the
        // retry still sends "true".
        assertEquals("still a first install after a failure", "true", SettingsServer.lastForm().get("isfirsttime"));
    }

    @Test
    public void backBeforeTheDelayEndsAsksNothingAndOpensNothing() throws Exception {
        int asked = SettingsServer.settingsRequests();
        Activity splash = AppDriver.follow(AppDriver.launcherIntent(SplashActivity.class));
        // Back right after the start closes the splash before its request is sent. After 2 s the
        // request count is unchanged and nothing has been started.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        AppDriver.settle(2000);
        assertEquals(asked, SettingsServer.settingsRequests());
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    @Test
    public void adColourRules() throws Exception {
        // Shows the colour rules the app keeps. " #1a2B3c " is trimmed and kept, while "#FFF" and
        // "red" are stored as "". "80,#00FF00" splits into opacity 80 and colour "#00FF00". "80,
        // #00FF00" fails because of the space and stores "" with opacity -1.
        SettingsServer.answer(doc("Ad Title Color", "\" #1a2B3c \"", "Ad Disc Color", "\"#FFF\"",
                "Ad Button Text Color", "\"red\"", "Ad Bg Color", "\"80,#00FF00\"", "Ad Button Color", "\"80, #00FF00\""));
        launch("in");
        assertEquals("#1a2B3c", prefs().getAdTitleColor());
        assertEquals("", prefs().getAdDescriptionColor());
        assertEquals("", prefs().getAdButtonTextColor());
        assertEquals("#00FF00", prefs().getAdbgcolor());
        assertEquals(80, prefs().getAdBgColorOpacity());
        assertEquals("a space after the comma fails", "", prefs().getAdButtonColor());
        assertEquals(-1, prefs().getAdButtonColorOpacity());

        // A plain colour with no opacity prefix stores opacity -1.
        SettingsServer.answer(doc("Ad Bg Color", "\"#123456\""));
        launch("in");
        assertEquals("#123456", prefs().getAdbgcolor());
        assertEquals("plain colour has no opacity", -1, prefs().getAdBgColorOpacity());
    }

    @Test
    public void counterRules() throws Exception {
        // " 4 " is trimmed to 4. Grid-two "3" gives an ad position of 3 and a multiplier of 5,
        // grid-three "0" gives 0, and list "6" gives 12. A coin cost of "0" turns the game off.
        SettingsServer.answer(doc("IntCounter", "\" 4 \"", "IntBackCounter", "\"6\"", "Grid Recyclerview Per Item Two", "\"3\"",
                "Grid Recyclerview Per item Three", "\"0\"", "List Recyclerview Per Item", "\"6\"", "Pro Features Purchase Coin", "\"0\""));
        launch("in");
        assertEquals(4, prefs().getMainClick());
        assertEquals(6, prefs().getBackClick());
        assertEquals(3, AdConstant.GRID_VIEW_PER_TWO_ITEM_AD);
        assertEquals(5, AdConstant.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY);
        assertEquals(0, AdConstant.GRID_VIEW_PER_THREE_ITEM_AD_MULTIPLY);
        assertEquals(12, AdConstant.LIST_VIEW_PER_AD_MULTIPLY);
        assertFalse(prefs().getShowGame());

        // Absent or blank counters keep the stored number; in-app ads off zero every frequency.
        SettingsServer.answer(doc("IntCounter", "\"\"", "showadinapp", "false", "Pro Features Purchase Coin", "\"10\""));
        launch("in");
        assertEquals(4, prefs().getMainClick());
        assertEquals(2, prefs().getBackClick());
        assertEquals(0, AdConstant.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY);
        assertEquals(0, AdConstant.LIST_VIEW_PER_AD_MULTIPLY);
        assertTrue(prefs().getShowGame());
        assertEquals(10, prefs().getProFeaturesCoin());
    }

    @Test
    public void entryScreenRouting() throws Exception {
        SettingsServer.answer(doc("Show Entry Screen", "\"3\""));
        Activity splash = launch("in");
        // The first launch goes to the tutorial whatever the setting. The first-install flag is
        // cleared by then, so the next launch follows the value and 3 leads to GetStartActivity.
        assertEquals("first run", HowToUseActivity.class.getName(), started(splash));

        splash = launch("in");
        assertEquals(GetStartActivity.class.getName(), started(splash));

        SettingsServer.answer(doc("Show Entry Screen", "\"0\""));
        splash = launch("in");
        // 0 leads straight to MainActivity.
        assertEquals(MainActivity.class.getName(), started(splash));

        SettingsServer.answer(doc("Show Entry Screen", "\"6\""));
        splash = launch("in");
        // With 6, the splash closes after its ad without starting any activity. The loop closes
        // ads for at most 100 rounds of 100 ms while it waits for that.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            AppDriver.closeAd();
            AppDriver.settle(100);
        }
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    @Test
    public void countryRules() throws Exception {
        // The shipped lists: click countries "aq", app-open/native hidden in "bv".
        String hideDownloader = doc("Common Feature Hide", "\"SOCIAL_MEDIA_DOWNLOADER, X\"", "Show Interstitial Click Count", "\"7\"");
        SettingsServer.answer(hideDownloader);
        // "AQ" in upper case still counts as the listed click country "aq". Such a country takes 7
        // for both counters, an entry screen of 0, a list multiplier of 0 and the hide list.
        Activity splash = launch("AQ");
        assertEquals(7, prefs().getMainClick());
        assertEquals(7, prefs().getBackClick());
        assertEquals(0, prefs().getShowEntryScreen());
        assertTrue(prefs().getCountyClick());
        assertFalse(prefs().getQurekaLite());
        assertEquals(0, AdConstant.LIST_VIEW_PER_AD_MULTIPLY);
        assertTrue(AdConstant.commonFeatureHideList.contains("SOCIAL_MEDIA_DOWNLOADER"));
        assertTrue(prefs().getAppOpenaAd());
        // After the tutorial the entry screen is now MainActivity, which drops the downloader tab.
        Activity howToUse = AppDriver.follow(AppDriver.next(splash, 30_000));
        // Leaving the tutorial with back opens MainActivity. Because the hide list names the
        // downloader, that screen shows bottomBar3 instead of bottomBar.
        howToUse.onBackPressed();
        MainActivity main = (MainActivity) AppDriver.follow(AppDriver.next(howToUse, 30_000));
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomBar3).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.bottomBar).getVisibility());

        SettingsServer.answer(hideDownloader);
        // "bv" is not a click country. The counters stay as sent (3), the hide list is emptied,
        // app-open and native ads are off, and the grid multiplier is 0.
        launch("bv");
        assertFalse(prefs().getCountyClick());
        assertEquals("non-click country: counters as sent", 3, prefs().getMainClick());
        assertTrue("non-click country: hide list cleared", AdConstant.commonFeatureHideList.isEmpty());
        assertFalse(prefs().getAppOpenaAd());
        assertFalse(prefs().getNativeAdShow());
        assertEquals(0, AdConstant.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY);

        SettingsServer.answer(hideDownloader);
        // "in" keeps app-open and native ads on, and the grid multiplier becomes 7.
        launch("in");
        assertTrue(prefs().getAppOpenaAd());
        assertTrue(prefs().getNativeAdShow());
        assertEquals(7, AdConstant.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY);
    }
}
