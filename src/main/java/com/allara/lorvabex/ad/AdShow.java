/*
 * Routes the app's ad requests through one shared instance that reads flags from
 * MyApplication.sharedPreferencesHelper and picks a network: AdMob first, then Qureka, then the
 * in-house custom ads. ShowAd counts main and back clicks in static counters. From those counts it
 * decides whether a click gets an interstitial or app-open ad, and its paths end in finishClick,
 * which closes the loader and fires the caller's HandleClick once. Native, banner and rewarded
 * requests go through their own flag checks, hiding the container or falling back to custom
 * layouts when a network has no ad. Every show method, helper and dialog uses the static activity
 * set by getInstance or the constructor, so one of those must run first with the current Activity.
 */
package com.allara.lorvabex.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.allara.lorvabex.ad.AdMob.AdMobBannerAd;
import com.allara.lorvabex.ad.AdMob.AdMobInterstitialAd;
import com.allara.lorvabex.ad.AdMob.AdMobNativeAd;
import com.allara.lorvabex.ad.AdMob.AdMobNativeSmallAd;
import com.allara.lorvabex.ad.AdMob.AdMobRecyclerViewNativeAd;
import com.allara.lorvabex.ad.AdMob.AdMobRewardedAd;
import com.allara.lorvabex.ad.CustomAd.CustomInterstitialAd;
import com.allara.lorvabex.ad.CustomAd.CustomNativeAd;
import com.allara.lorvabex.ad.HandleClick.HandleClick;
import com.allara.lorvabex.ad.HandleClick.HandleRewardedAd;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.ad.Qureka.QurekaInterstitalAd;
import com.allara.lorvabex.databinding.DialogInternetBinding;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.allara.lorvabex.utils.MyApplication;

public class AdShow {
    @SuppressLint("StaticFieldLeak")
    private static AdShow mInstance = null;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity = null;
    private static final String TAG = "AdShow";
    /**
     * Click counters start at -1 so the first ShowAd increment makes them 0, which the first-click
     * rule in ShowAd recognises. They are static and never reset here, so counts carry across
     * activities for the life of the process.
     */
    public static int MainClickCount = -1, BackClickCount = -1;
    /**
     * MainAlternatives flips on each showOpenOrInterstitial call that reaches the open-ad branch.
     * When it is false, the interstitial is picked and the flag is set true; when true, the open
     * ad is picked and the flag resets. The two formats therefore alternate, starting with the
     * interstitial.
     */
    public static Boolean MainAlternatives = false, BackAlternatives = false;

    /**
     * Pending callback for the current ShowAd request. finishClick invokes it once and clears it,
     * so a later completion cannot fire it again. A new ShowAd call replaces any callback still
     * pending.
     */
    HandleClick handleClick = null;
    /**
     * Pending callback for ShowRewardAd, consumed and cleared by finishRewarded in the same way.
     */
    HandleRewardedAd handleRewardedAd = null;


    /**
     * Fallback for NATIVE_BOTTOM_BANNER. When AdMob reports adDone true, the container is only
     * made visible; otherwise it is filled with the custom small native layout, the same one
     * NATIVE_BANNER uses.
     */
    private static void showCustomBottomBanner(ViewGroup it, Boolean adDone) {
        if (adDone) {
            it.setVisibility(View.VISIBLE);
        } else {
            CustomNativeAd.getInstance(activity).ShowNativeAdSmall(it);
        }
    }

    /**
     * Fallback for NATIVE_BANNER: shows the container if AdMob filled it, otherwise fills it with
     * the custom small native ad.
     */
    private static void showCustomSmallBanner(ViewGroup it, Boolean adDone) {
        if (adDone) {
            it.setVisibility(View.VISIBLE);
        } else {
            CustomNativeAd.getInstance(activity).ShowNativeAdSmall(it);
        }
    }

    /**
     * Fallback for NATIVE_MEDIUM. NATIVE_MEDIUM_BTN_TOP below uses this same custom medium layout,
     * so the button-top variant has no separate custom design.
     */
    private static void showCustomMedium(ViewGroup it, Boolean adDone) {
        if (adDone) {
            it.setVisibility(View.VISIBLE);
        } else {
            CustomNativeAd.getInstance(activity).ShowNativeAdMedium(it);
        }
    }

    private static void showCustomMediumBtnTop(ViewGroup it, Boolean adDone) {
        if (adDone) {
            it.setVisibility(View.VISIBLE);
        } else {
            CustomNativeAd.getInstance(activity).ShowNativeAdMedium(it);
        }
    }

    /**
     * Retry handler of the no-internet dialog: closes the dialog and opens the system settings
     * screen with request code 15. The blocked ad request is not retried and its callback never
     * runs; the caller's action happens only if ShowAd or ShowRewardAd is called again.
     */
    private static void openSettings(Dialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        activity.startActivityForResult(intent, 15);
    }


    /**
     * Points the static activity at the given one on every call. The argument reaches the
     * constructor only on the first call, when the shared instance is created.
     */
    public static AdShow getInstance(Activity activity) {
        AdShow.activity = activity;
        if (mInstance == null) {
            mInstance = new AdShow(activity);
        }
        return mInstance;
    }

    /**
     * Shows the blocking loader chosen by the popup flag, which is the same flag finishClick reads
     * to dismiss it, then picks the ad format. The app-open ad is used only when both app-open
     * flags are on, and then only on alternate calls; every other case goes to
     * ShowInterstitialsAd. Example with both flags on: the first call shows an interstitial, the
     * second an open ad, the third an interstitial.
     */
    private void showOpenOrInterstitial() {
        if (MyApplication.sharedPreferencesHelper.getAdShowingPopup()) {
            AdUtils.showAdLoading(activity);
        } else {
            AdUtils.showAdProgress(activity);
        }

        if (MyApplication.sharedPreferencesHelper.getAppOpenaAd()) {
            if (MyApplication.sharedPreferencesHelper.getOpenAdStatus()) {
                if (MainAlternatives) {
                    MainAlternatives = false;
                    ShowOpenAd();
                } else {
                    MainAlternatives = true;
                    ShowInterstitialsAd();
                }
            } else {
                ShowInterstitialsAd();
            }
        } else {
            ShowInterstitialsAd();
        }
    }

    /**
     * The public constructor also overwrites the static activity; only getInstance keeps the
     * single shared instance.
     */
    public AdShow(Activity activity) {
        AdShow.activity = activity;
    }

    /**
     * The dialog is non-cancelable, so back presses and outside touches do not close it; its only
     * exit is the retry button, which leads to system settings. A transparent window background
     * and full-width layout leave only the inflated layout's own background visible.
     */
    private void showNoInternetDialog() {
        Dialog dialog = new Dialog(activity);
        DialogInternetBinding dialogInternetBinding = DialogInternetBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(dialogInternetBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialogInternetBinding.buttonRetry.setOnClickListener(view -> openSettings(dialog, view));
        dialog.show();
    }

    /**
     * Decides whether this click shows an interstitial-type ad and reports the outcome through
     * handleClick. When offline, it shows the settings dialog and returns before the handler is
     * stored, so the handler is never called. Otherwise each branch here ends in finishClick,
     * either directly with false or after an ad network replies.
     */
    public void ShowAd(HandleClick handleClick, AdUtils.ClickType adType) {
        if (!AdUtils.isNetworkAvailable(activity)) {
            showNoInternetDialog();
            return;
        }

        // Stored before any branch so finishClick can find it, whether called from here or later
        // from an ad callback.
        this.handleClick = handleClick;

        try {
            if (MyApplication.sharedPreferencesHelper.getShowAdinApp()) {
                if (MyApplication.sharedPreferencesHelper.getAdMobAdShow()) {
                    if (MyApplication.sharedPreferencesHelper.getInterstitialAdShow()) {

                        switch (adType) {
                            // EVERY_CLICK bypasses the counters and always tries an ad.
                            case EVERY_CLICK:
                                showOpenOrInterstitial();
                                break;
                            case MAIN_CLICK:

                                // The first MAIN_CLICK turns -1 into 0.
                                MainClickCount++;
                                int mainCount = MyApplication.sharedPreferencesHelper.getMainClick();

                                // With getAMDStatus on, the modulo test is inverted: ads appear on
                                // clicks that are not multiples of mainCount. Example with
                                // mainCount 3: click 1 is bumped to 1 and skipped, click 2 (2 % 3
                                // = 2) shows an ad, click 3 (3 % 3 = 0) skips, and click 4 shows
                                // again. With mainCount 1 every count is a multiple, so this
                                // branch never shows an ad.
                                if (MyApplication.sharedPreferencesHelper.getAMDStatus()) {

                                    // A main-click interval of 0 turns main-click ads off and
                                    // keeps the modulo below from dividing by zero.
                                    if (mainCount == 0) {

                                        finishClick(false);

                                    } else {

                                        // The first click (counter 0) is counted as click 1, so it
                                        // shows no ad and the cycle shifts by one. mainCount 1 is
                                        // exempt from the bump, so at that interval the first
                                        // click can qualify too.
                                        if (MainClickCount == 0 && mainCount != 1) {

                                            MainClickCount += 1;
                                            finishClick(false);

                                        } else {

                                            if (MainClickCount % mainCount == 0) {
                                                finishClick(false);

                                            } else {

                                                showOpenOrInterstitial();
                                            }


                                        }

                                    }
                                } else {
                                    // Normal mode: an ad shows when the counter is a multiple of
                                    // mainCount. Example with mainCount 3: click 1 is bumped to 1
                                    // and skipped, click 2 skips, and click 3 (3 % 3 = 0) shows an
                                    // ad, then clicks 6, 9 and so on. With mainCount 1 the first
                                    // click has counter 0 and 0 % 1 = 0, so every click shows an
                                    // ad.
                                    if (mainCount == 0) {

                                        finishClick(false);
                                    } else {

                                        if (MainClickCount == 0 && mainCount != 1) {
                                            MainClickCount += 1;
                                            finishClick(false);

                                        } else {

                                            if (MainClickCount % mainCount == 0) {

                                                showOpenOrInterstitial();
                                            } else {

                                                finishClick(false);
                                            }

                                        }

                                    }
                                }
                                break;
                            case BACK_CLICK:
                                // Back clicks keep their own counter and use the normal multiple
                                // rule with backCount. For example, backCount 2 shows an open or
                                // interstitial ad on back clicks 2, 4 and 6.
                                BackClickCount++;
                                int backCount = MyApplication.sharedPreferencesHelper.getBackClick();

                                if (backCount == 0) {

                                    finishClick(false);
                                } else {

                                    if (BackClickCount == 0 && backCount != 1) {

                                        BackClickCount += 1;
                                        finishClick(false);

                                    } else {

                                        if (BackClickCount % backCount == 0) {

                                            showOpenOrInterstitial();
                                        } else {

                                            // Between those ad clicks, getShowCountyClick decides.
                                            // When it is on, the back action proceeds at once;
                                            // when off, the Qureka interstitial is tried, which
                                            // itself completes with false if Qureka lite is off.
                                            if (MyApplication.sharedPreferencesHelper.getShowCountyClick()) {

                                                finishClick(false);
                                            } else {

                                                showQurekaInterstitial();
                                            }


                                        }


                                    }

                                }
                                break;
                        }
                    } else {
                        // Interstitials are switched off, so the click completes at once and the
                        // counters are not advanced.
                        finishClick(false);
                    }
                } else {
                    // AdMob is off: the same click rules apply, but every ad is a Qureka
                    // interstitial. Without Qureka lite, the click completes with no ad and
                    // without counting.
                    if (MyApplication.sharedPreferencesHelper.getQurekaLite()) {


                        switch (adType) {
                            case EVERY_CLICK:
                                showQurekaInterstitial();
                                break;
                            case MAIN_CLICK:
                                MainClickCount++;
                                int mainCount = MyApplication.sharedPreferencesHelper.getMainClick();

                                if (MyApplication.sharedPreferencesHelper.getAMDStatus()) {

                                    if (mainCount == 0) {
                                        finishClick(false);

                                    } else {

                                        if (MainClickCount == 0 && mainCount != 1) {

                                            MainClickCount += 1;
                                            finishClick(false);

                                        } else {

                                            // Reached only when mainCount is 1 and this is the
                                            // first click (counter 0, not bumped). That click is
                                            // skipped, so unlike the AdMob branch, the first click
                                            // never shows a Qureka ad, even at interval 1.
                                            if (MainClickCount == 0) {
                                                finishClick(false);
                                            } else {

                                                if (MainClickCount % mainCount == 0) {
                                                    finishClick(false);

                                                } else {

                                                    showQurekaInterstitial();

                                                }


                                            }

                                        }

                                    }
                                } else {
                                    // Normal mode with Qureka: ads on multiples of mainCount, e.g.
                                    // mainCount 2 gives ads on clicks 2, 4 and 6. At mainCount 1
                                    // the zero check skips the first click, and every later click
                                    // shows an ad.
                                    if (mainCount == 0) {
                                        finishClick(false);
                                    } else {

                                        if (MainClickCount == 0 && mainCount != 1) {
                                            MainClickCount += 1;

                                            finishClick(false);
                                        } else {
                                            if (MainClickCount == 0) {
                                                finishClick(false);

                                            } else {
                                                if (MainClickCount % mainCount == 0) {
                                                    showQurekaInterstitial();

                                                } else {

                                                    finishClick(false);
                                                }


                                            }


                                        }

                                    }

                                }
                                break;
                            case BACK_CLICK:
                                BackClickCount++;
                                int backCount = MyApplication.sharedPreferencesHelper.getBackClick();

                                if (backCount == 0) {
                                    finishClick(false);


                                } else {

                                    if (BackClickCount == 0 && backCount != 1) {

                                        BackClickCount += 1;
                                        finishClick(false);
                                    } else {

                                        // The non-zero guard keeps the first click at backCount 1
                                        // from qualifying. That click and all non-multiples fall
                                        // through to the getShowCountyClick rule. With that flag
                                        // off, a Qureka ad still shows, so every back click except
                                        // a bumped first one shows an ad.
                                        if (BackClickCount != 0 && BackClickCount % backCount == 0) {
                                            showQurekaInterstitial();

                                        } else {

                                            if (MyApplication.sharedPreferencesHelper.getShowCountyClick()) {

                                                finishClick(false);

                                            } else {

                                                showQurekaInterstitial();

                                            }


                                        }

                                    }

                                }
                                break;
                        }


                    } else {

                        finishClick(false);
                    }


                }
            } else {
                finishClick(false);
            }
        } catch (NullPointerException e) {

            // A NullPointerException anywhere above completes the click without an ad, so the
            // caller's handler still runs.
            finishClick(false);
        }
    }

    /**
     * Tries the Qureka interstitial. If it reports no ad, the in-house custom interstitial is
     * tried when getshowappinhouse is on, and it receives an InterstitialAdHandler bound to this
     * instance; otherwise the click completes with false.
     */
    private void showQurekaInterstitial() {
        if (MyApplication.sharedPreferencesHelper.getQurekaLite()) {
            QurekaInterstitalAd.getInstance(activity).ShowQurekaAd(activity, adDone -> {

                if (adDone) {

                    finishClick(true);
                } else {

                    if (MyApplication.sharedPreferencesHelper.getshowappinhouse()) {

                        CustomInterstitialAd.getInstance(activity).ShowInterstitialAd(new InterstitialAdHandler(AdShow.this));
                    } else {

                        finishClick(false);
                    }


                }

            });
        } else {
            finishClick(false);
        }


    }

    /**
     * Fallback chain for interstitials: AdMob first, then Qureka if enabled, then the custom
     * in-house interstitial if enabled, and finishClick(false) when none applies or all fail. With
     * the loading popup on, the whole chain is posted to the main looper after
     * AdConstant.adProgressTime, so the popup shows before the ad. The two branches are otherwise
     * identical, so any change to the chain must be made in both.
     */
    public void ShowInterstitialsAd() {

        if (MyApplication.sharedPreferencesHelper.getAdShowingPopup()) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                AdMobInterstitialAd.getInstance(activity).ShowInterstitialAd(adDone -> {

                    if (adDone) {
                        finishClick(true);
                    } else {

                        if (MyApplication.sharedPreferencesHelper.getQurekaLite()) {
                            QurekaInterstitalAd.getInstance(activity).ShowQurekaAd(activity, adDone1 -> {

                                if (adDone1) {
                                    finishClick(true);
                                } else {

                                    if (MyApplication.sharedPreferencesHelper.getshowappinhouse()) {
                                        CustomInterstitialAd.getInstance(activity).ShowInterstitialAd(new InterstitialAdHandler(AdShow.this));
                                    } else {

                                        finishClick(false);
                                    }
                                }
                            });
                        } else {
                            if (MyApplication.sharedPreferencesHelper.getshowappinhouse()) {
                                CustomInterstitialAd.getInstance(activity).ShowInterstitialAd(new InterstitialAdHandler(AdShow.this));
                            } else {

                                finishClick(false);
                            }


                        }


                    }

                });

            }, AdConstant.adProgressTime);
        } else {
            AdMobInterstitialAd.getInstance(activity).ShowInterstitialAd(adDone -> {
                if (adDone) {
                    finishClick(true);
                } else {

                    if (MyApplication.sharedPreferencesHelper.getQurekaLite()) {
                        QurekaInterstitalAd.getInstance(activity).ShowQurekaAd(activity, adDone1 -> {

                            if (adDone1) {
                                finishClick(true);
                            } else {

                                if (MyApplication.sharedPreferencesHelper.getshowappinhouse()) {
                                    CustomInterstitialAd.getInstance(activity).ShowInterstitialAd(new InterstitialAdHandler(AdShow.this));
                                } else {

                                    finishClick(false);
                                }
                            }

                        });
                    } else {
                        if (MyApplication.sharedPreferencesHelper.getshowappinhouse()) {
                            CustomInterstitialAd.getInstance(activity).ShowInterstitialAd(new InterstitialAdHandler(AdShow.this));
                        } else {

                            finishClick(false);
                        }


                    }


                }

            });
        }
    }


    /**
     * Fills a native ad container according to nativeType. The container is hidden when offline,
     * when any of the three ad flags is off, for an unlisted type, or on NullPointerException. An
     * IllegalStateException is only logged and leaves the container as it was.
     */
    public void ShowNativeAd(ViewGroup view, AdUtils.NativeType nativeType) {
        if (!AdUtils.isNetworkAvailable(activity)) {
            view.setVisibility(View.GONE);
            return;

        }

        try {

            if (MyApplication.sharedPreferencesHelper.getShowAdinApp()) {
                if (MyApplication.sharedPreferencesHelper.getNativeAdShow()) {
                    if (MyApplication.sharedPreferencesHelper.getAdMobAdShow()) {

                        // AdMob natives are requested only while AdConstant.isResume is true.
                        // Otherwise nothing is done, and the container keeps its current
                        // visibility.
                        if (AdConstant.isResume) {
                            switch (nativeType) {
                                case NATIVE_BANNER:
                                    // Each AdMob call reports adDone. The matching showCustom
                                    // helper then makes the view visible on success or swaps in a
                                    // custom native layout on failure.
                                    AdMobNativeSmallAd.getInstance(activity).ShowNativeAdSmall(view, adDone -> {
                                        showCustomSmallBanner(view, adDone);
                                    });

                                    break;
                                case NATIVE_BOTTOM_BANNER:

                                    AdMobNativeSmallAd.getInstance(activity).ShowNativeAdVerySmall(view, adDone -> {
                                        showCustomBottomBanner(view, adDone);
                                    });

                                    break;
                                case NATIVE_MEDIUM:

                                    AdMobNativeAd.getInstance(activity).ShowNativeAdMedium(view, adDone -> showCustomMedium(view, adDone));
                                    break;
                                case NATIVE_BIG:
                                    AdMobNativeAd.getInstance(activity).ShowNativeAdBig(view, adDone -> showCustomBig(view, adDone));
                                    break;
                                case NATIVE_MEDIUM_BTN_TOP:
                                    AdMobNativeAd.getInstance(activity).ShowNativeAdMediumBtnTop(view, adDone -> showCustomMediumBtnTop(view, adDone));
                                    break;
                                case NATIVE_BIG_BTN_TOP:
                                    AdMobNativeAd.getInstance(activity).ShowNativeAdBtnTopBig(view, adDone -> showCustomBigBtnTop(view, adDone));
                                    break;
                                default:
                                    view.setVisibility(View.GONE);
                                    break;
                            }
                        }

                    } else {

                        // Qureka natives have no success callback; each type maps to its own
                        // Qureka layout method.
                        if (MyApplication.sharedPreferencesHelper.getQurekaLite()) {

                            switch (nativeType) {
                                case NATIVE_BANNER:
                                    QuerkaNative.getInstance(activity).ShowQurekaBannerAd(view);

                                    break;
                                case NATIVE_MEDIUM:

                                    QuerkaNative.getInstance(activity).ShowQurekaMediumAd(view);
                                    break;
                                case NATIVE_BIG:
                                    QuerkaNative.getInstance(activity).ShowQurekaBigAd(view);

                                    break;
                                case NATIVE_BOTTOM_BANNER:
                                    QuerkaNative.getInstance(activity).ShowQurekaBottomBannerAd(view);

                                    break;
                                case NATIVE_MEDIUM_BTN_TOP:
                                    QuerkaNative.getInstance(activity).ShowQurekaMediumBtnTopAd(view);


                                    break;
                                case NATIVE_BIG_BTN_TOP:
                                    QuerkaNative.getInstance(activity).ShowQurekaBigBtnTopAd(view);


                                    break;
                                default:
                                    view.setVisibility(View.GONE);
                                    break;
                            }

                        } else {
                            view.setVisibility(View.GONE);
                        }


                    }
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            view.setVisibility(View.GONE);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fallback for NATIVE_BIG; the parameter named adType carries the AdMob success flag, as
     * adDone does in the other helpers.
     */
    private static void showCustomBig(ViewGroup it, Boolean adType) {

        if (adType) {
            it.setVisibility(View.VISIBLE);
        } else {

            CustomNativeAd.getInstance(activity).ShowNativeAdBig(it);
        }
    }

    /**
     * Fallback for NATIVE_BIG_BTN_TOP, filling the custom big button-top layout when AdMob had no
     * ad.
     */
    private static void showCustomBigBtnTop(ViewGroup it, Boolean adType) {

        if (adType) {
            it.setVisibility(View.VISIBLE);
        } else {

            CustomNativeAd.getInstance(activity).ShowNativeAdBtnTopBig(it);
        }
    }

    /**
     * Variant for list rows, with no network check. The AdMob path passes the row position to
     * AdMobRecyclerViewNativeAd and supports only the banner, medium and big types; the other
     * types are hidden. The Qureka path also supports the bottom banner but hides the button-top
     * types. Boolean.TRUE.equals on the two flags treats a null value as off instead of throwing.
     */
    public void ShowRecyclerViewNativeAd(ViewGroup view, AdUtils.NativeType nativeType, int position) {
        try {
            if (Boolean.TRUE.equals(MyApplication.sharedPreferencesHelper.getShowAdinApp())) {
                if (MyApplication.sharedPreferencesHelper.getNativeAdShow()) {
                    if (Boolean.TRUE.equals(MyApplication.sharedPreferencesHelper.getAdMobAdShow())) {
                        switch (nativeType) {
                            case NATIVE_BANNER:
                                AdMobRecyclerViewNativeAd.getInstance(activity).ShowNativeAdRecyclerViewSmall(view, position);

                                break;

                            case NATIVE_MEDIUM:

                                AdMobRecyclerViewNativeAd.getInstance(activity).ShowNativeAdRecyclerViewMedium(view, position);
                                break;
                            case NATIVE_BIG:

                                AdMobRecyclerViewNativeAd.getInstance(activity).ShowNativeAdRecyclerViewBig(view, position);
                                break;
                            default:
                                view.setVisibility(View.GONE);
                                break;
                        }
                    } else {

                        if (MyApplication.sharedPreferencesHelper.getQurekaLite()) {

                            switch (nativeType) {
                                case NATIVE_BANNER:
                                    QuerkaNative.getInstance(activity).ShowQurekaBannerAd(view);
                                    break;
                                case NATIVE_MEDIUM:

                                    QuerkaNative.getInstance(activity).ShowQurekaMediumAd(view);
                                    break;
                                case NATIVE_BIG:
                                    QuerkaNative.getInstance(activity).ShowQurekaBigAd(view);
                                    break;
                                case NATIVE_BOTTOM_BANNER:
                                    QuerkaNative.getInstance(activity).ShowQurekaBottomBannerAd(view);
                                    break;
                                default:
                                    view.setVisibility(View.GONE);
                                    break;
                            }

                        } else {
                            view.setVisibility(View.GONE);
                        }


                    }
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            view.setVisibility(View.GONE);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * Delegates straight to AdMobBannerAd with the current activity. No preference flag or network
     * check is consulted here.
     */
    public void ShowBannerAd(ViewGroup view) {

        AdMobBannerAd.ShowAd(activity, view);

    }

    /**
     * Shows the app-open ad through MyApplication.appOpenManager, passing an OpenAdHandler built
     * on this instance. As in ShowInterstitialsAd, the call is delayed by
     * AdConstant.adProgressTime when the loading popup is on.
     */
    public void ShowOpenAd() {

        if (MyApplication.sharedPreferencesHelper.getAdShowingPopup()) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> MyApplication.appOpenManager.ShowOpenAd(new OpenAdHandler(AdShow.this)), AdConstant.adProgressTime);
        } else {
            MyApplication.appOpenManager.ShowOpenAd(new OpenAdHandler(AdShow.this));
        }

    }

    /**
     * Rewarded flow. When offline, the settings dialog appears and the handler is not called. When
     * ads or AdMob are switched off, the reward is granted at once with true, while a
     * NullPointerException reports false. The AdMob path always opens the loading popup, never the
     * progress view, and that popup is the one finishRewarded dismisses.
     */
    public void ShowRewardAd(HandleRewardedAd handleRewardedAd) {
        if (!AdUtils.isNetworkAvailable(activity)) {

            showNoInternetDialog();
            return;
        }
        this.handleRewardedAd = handleRewardedAd;
        try {
            if (MyApplication.sharedPreferencesHelper.getShowAdinApp()) {
                if (MyApplication.sharedPreferencesHelper.getAdMobAdShow()) {
                    AdUtils.showAdLoading(activity);

                    if (MyApplication.sharedPreferencesHelper.getAdShowingPopup()) {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            AdMobRewardedAd.getInstance(activity).ShowRewardedAd(new RewardedAdHandler(AdShow.this));
                        }, AdConstant.adProgressTime);
                    } else {
                        AdMobRewardedAd.getInstance(activity).ShowRewardedAd(new RewardedAdHandler(AdShow.this));
                    }
                } else {
                    finishRewarded(true);
                }
            } else {
                finishRewarded(true);

            }


        } catch (NullPointerException e) {
            finishRewarded(false);
        }
    }

    /**
     * Completion point for ShowAd and its ad callbacks. It picks which loader to dismiss with the
     * same popup flag showOpenOrInterstitial used to open it, then calls the handler once and
     * clears it. Dismissal errors are only logged, so the handler still runs, including on paths
     * where no loader was shown.
     */
    void finishClick(Boolean adDone) {
        try {
            if (MyApplication.sharedPreferencesHelper.getAdShowingPopup()) {
                AdUtils.dismissAdLoading();
            } else {
                AdUtils.dismissAdProgress();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (handleClick != null) {
            handleClick.Show(adDone);
            handleClick = null;
        }
    }

    /**
     * Counterpart for rewarded ads: always dismisses the loading popup that ShowRewardAd opens,
     * then fires and clears handleRewardedAd so it cannot run twice.
     */
    void finishRewarded(Boolean adDone) {
        try {

            AdUtils.dismissAdLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (handleRewardedAd != null) {
            handleRewardedAd.Show(adDone);
            handleRewardedAd = null;
        }
    }


}
