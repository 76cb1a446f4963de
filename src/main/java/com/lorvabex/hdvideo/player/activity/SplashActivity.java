/*
 * Runs the launch screen, which first gates on developer options, then on network, then on remote
 * app settings before leaving. The full-screen flags are set in onCreate, and a dialog is built
 * there too. After a 3-second delay, developer options being on shows that dialog; otherwise
 * checkNetwork runs. Online, fetchAppSettings asks the inherited AppSettings for the app's
 * settings; offline, a retry dialog can send the user to system Settings, and returning re-enters
 * checkNetwork through onActivityResult. A successful settings response loads ads and calls
 * navigateNext, which shows an app-open ad and then starts the next screen. That screen is
 * HowToUseActivity on first launch, or an entry screen chosen by a stored integer.
 */
package com.lorvabex.hdvideo.player.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.android.unitmdf.UnityPlayerNative;
import com.allara.lorvabex.activity.AppSettingActivity;
import com.allara.lorvabex.ad.AdMob.AdMobInterstitialAd;
import com.allara.lorvabex.ad.AdMob.AdMobNativeAd;
import com.allara.lorvabex.ad.AdMob.AdMobNativeSmallAd;
import com.allara.lorvabex.ad.AdMob.AdMobRecyclerViewNativeAd;
import com.allara.lorvabex.ad.HandleClick.HandleOpenAd;
import com.allara.lorvabex.databinding.DialogAppUpdateBinding;
import com.allara.lorvabex.databinding.DialogDeveloperBinding;
import com.allara.lorvabex.databinding.DialogInternetBinding;
import com.allara.lorvabex.listeners.AppSettingListeners;
import com.allara.lorvabex.utils.AdUtils;
import com.allara.lorvabex.utils.MyApplication;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.databinding.ActivitySplashBinding;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppSettingActivity {



	private static final String TAG = SplashActivity.class.getSimpleName();
	/**
	 * Set to this in onCreate before any dialog or ad call uses it as their context.
	 */
	Activity splashActivity;
	/**
	 * Both prefs fields are assigned in onCreate from the "use" file; navigateNext reads and
	 * writes them, so it must not run before onCreate.
	 */
	SharedPreferences.Editor prefsEditor;
	SharedPreferences prefs;
	/**
	 * Request code for the system Settings screen; onActivityResult matches it to run the network
	 * check again.
	 */
	int settingsRequestCode = 1;
	/**
	 * Cached in onCreate and read by onWindowFocusChanged.
	 */
	private int sdkVersion;
     ActivitySplashBinding binding;



    /**
     * Builds a non-cancelable dialog whose only button opens url. The fetchAppSettings listener
     * passes 0 from onAppUpdate (update wording, description hidden) and 1 from onAppRedirect
     * (install wording with description).
     */
    private void showUpdateDialog(String url, int i) {

		Dialog dialog = new Dialog(splashActivity);
		DialogAppUpdateBinding binding = DialogAppUpdateBinding.inflate(getLayoutInflater());
		dialog.setContentView(binding.getRoot());
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		if (i == 0)
		{
			binding.buttonRetry.setText(R.string.update_title);
			binding.txtTitle.setText(R.string.update_sub_title);
			binding.txtDecription.setText("");
			binding.txtDecription.setVisibility(View.GONE);
		}else if (i==1)
		{
			binding.buttonRetry.setText(R.string.install_title);
			binding.txtTitle.setText(R.string.install_sub_title);
			binding.txtDecription.setVisibility(View.VISIBLE);
			binding.txtDecription.setText(R.string.install_descrption);
		}else
		{
			dialog.dismiss();
		}
		binding.buttonRetry.setOnClickListener(view -> {
			openUrl(dialog,url,view);
		});


		dialog.show();
	}

	private void loadAds() {
		// The recycler-list native ads are preloaded only when getShowCountyClick is false; the
		// other three ad types are always preloaded.
		if(!MyApplication.sharedPreferencesHelper.getShowCountyClick()){
			AdMobRecyclerViewNativeAd.getInstance(splashActivity).LoadNativeAds();
		}
		AdMobNativeAd.getInstance(splashActivity).LoadNativeAds();
		AdMobNativeSmallAd.getInstance(splashActivity).LoadNativeAds();
		AdMobInterstitialAd.getInstance(splashActivity).LoadInterstitialAd();
	}

	/**
	 * Not cancelable, so the retry button is the only way past this dialog.
	 */
	private void showNoInternetDialog() {
		Dialog dialog = new Dialog(splashActivity);
		DialogInternetBinding internetBinding = DialogInternetBinding.inflate(getLayoutInflater());
		dialog.setContentView(internetBinding.getRoot());
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		internetBinding.buttonRetry.setOnClickListener(view -> {
			retryConnection(dialog,view);
		});

		dialog.show();
	}

	/**
	 * Single entry point for the online check; it is reached from the delayed start, the developer
	 * dialog buttons and the Settings return.
	 */
	private void checkNetwork() {

		if (AdUtils.isNetworkAvailable(splashActivity))
		{
			fetchAppSettings();
		}
		else
		{
			showNoInternetDialog();
		}
	}


	/**
	 * Dismisses first, then hands the URI to whatever app handles ACTION_VIEW; if none exists the
	 * exception is ignored.
	 */
	private void openUrl(Dialog dialog, String openUrl, View view) {
		dialog.dismiss();
		try
		{
			Uri uri = Uri.parse(openUrl);
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
		catch (ActivityNotFoundException ignored)
		{
		}
	}

	/**
	 * If still offline, opens system Settings for a result instead of re-showing the dialog. On
	 * return, onActivityResult calls checkNetwork, which shows the dialog again if the device is
	 * still offline.
	 */
	private void retryConnection(Dialog dialog, View view) {

		dialog.dismiss();

		if (AdUtils.isNetworkAvailable(splashActivity))
		{
			fetchAppSettings();
		}
		else
		{
			startActivityForResult(new Intent(Settings.ACTION_SETTINGS), settingsRequestCode);
		}
	}

	/**
	 * Both developer-dialog buttons behave alike: while the setting is on they open developer
	 * settings and leave the dialog up. Once it is off they continue to the network check and
	 * dismiss the dialog.
	 */
	private void onDevRetryClick(Dialog dialog, View view) {
		if (isDevelopmentSettingsEnabled(splashActivity))
		{
			startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));

		}
		else
		{
			checkNetwork();
			dialog.dismiss();
		}
	}

	private void onDevOffClick(Dialog dialog, View view) {
		if (isDevelopmentSettingsEnabled(splashActivity))
		{
			startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
		}
		else
		{
			checkNetwork();
			dialog.dismiss();
		}
	}


	/**
	 * The "howToUse" flag is false on first run, so that run goes to HowToUseActivity and later
	 * runs go to an entry screen. In both branches the next screen starts only inside the app-open
	 * ad callback, and the boolean passed to Show is not read.
	 */
	void navigateNext() {

		if (prefs.getBoolean("howToUse", false)) {
			{
			MyApplication.appOpenManager.ShowOpenAd(new HandleOpenAd() {
				@Override
				public void Show(boolean show) {
					// Values 0 to 5 pick a screen, for example 2 opens LetsStartActivity; any
					// other value starts nothing, but finish() still runs.
					switch (MyApplication.sharedPreferencesHelper.getShowEntryScreen())
					{
						case 0:
							startActivity(new Intent(splashActivity, MainActivity.class));
							break;
						case 1:
							startActivity(new Intent(splashActivity, NextStartActivity.class));
							break;
						case 2:
							startActivity(new Intent(splashActivity, LetsStartActivity.class));
							break;
						case 3:
							startActivity(new Intent(splashActivity, GetStartActivity.class));
							break;
						case 4:
							startActivity(new Intent(splashActivity, SecondStartActivity.class));
							break;
						case 5:
							startActivity(new Intent(splashActivity, FirstStartActivity.class));
							break;
					}
					finish();
				}
			});
		}} else {
			// commit() writes synchronously, so the flag is stored before the ad is shown and the
			// next launch takes the other branch.
			prefsEditor.putBoolean("howToUse", true);
			prefsEditor.commit();
			MyApplication.appOpenManager.ShowOpenAd(new HandleOpenAd() {
				@Override
				public void Show(boolean show) {
					startActivity(new Intent(splashActivity, HowToUseActivity.class));
					finish();
				}
			});

		}
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// resultCode is not checked because the Settings screen is only a detour; the connection
		// is simply tested again.
		if (requestCode == settingsRequestCode)
		{
			checkNetwork();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		hm.mod.update.up.process(SplashActivity.this);
		super.onCreate(savedInstanceState);



		sdkVersion = Build.VERSION.SDK_INT;
		// Hides the status and navigation bars; IMMERSIVE_STICKY lets a swipe show them briefly
		// before they hide again.
		getWindow().getDecorView()
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
						View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
						View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

		final View decorView = getWindow().getDecorView();
		// Fires when the system changes bar visibility; hideSystemBarsOnChange puts the flags
		// back.
		decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemBarsOnChange(decorView,visibility));
		binding = ActivitySplashBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		prefs = getSharedPreferences("use", MODE_PRIVATE);
		prefsEditor = prefs.edit();

		splashActivity = this;
		// Built once here and only shown from the delayed runnable, so the button handlers always
		// act on this same instance.
		final Dialog dialog = new Dialog(splashActivity);
		DialogDeveloperBinding developerBinding =DialogDeveloperBinding.inflate(dialog.getLayoutInflater());
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		dialog.setContentView(developerBinding.getRoot());
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.setCancelable(false);

		developerBinding.btnRetry.setOnClickListener(view -> {
			onDevRetryClick(dialog,view);
		});

		developerBinding.btnOff.setOnClickListener(view -> {
			onDevOffClick(dialog,view);
		});

		// After 3 seconds, ask to turn off developer options or continue with the network check
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// Left before the delay ended (backed out or turned): this splash asks and opens nothing.
				if (isFinishing() || isDestroyed())
				{
					return;
				}
				if (isDevelopmentSettingsEnabled(splashActivity))
				{
					dialog.show();
				}
				else
				{
					checkNetwork();

				}
			}
		},3000);
		UnityPlayerNative.Init(this);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// IMMERSIVE_STICKY exists only from KitKat (API 19), hence the version check before
		// reapplying the flags when focus returns.
		if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus)
		{
			getWindow().getDecorView()
					.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
							View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
							View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

	@SuppressWarnings("deprecation")
	private boolean isDevelopmentSettingsEnabled(Activity activity) {

		// Reads the global developer-settings value through Settings.Secure; a missing value
		// defaults to 0, which counts as disabled, and any non-zero value counts as enabled.
		return Settings.Secure.getInt(activity.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
	}

	/**
	 * Reapplies the flags only when FULLSCREEN has been cleared. For example, visibility 0 after
	 * the user reveals the bars triggers a reapply, while a value that still has the FULLSCREEN
	 * bit set does nothing.
	 */
	private static void hideSystemBarsOnChange(View decorView, int visibility) {

		if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)
		{
			decorView.setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
							View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
							View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

	private void fetchAppSettings() {

        // Sends the package name, its key hash and the current version code, plus false, and one
        // listener receives the outcome.
        AppSettings(splashActivity, "com.lorvabex.hdvideo.player",AdUtils.getKeyHash(splashActivity, "com.lorvabex.hdvideo.player"),AdUtils.getCurrentVersionCode(splashActivity),false, new AppSettingListeners() {

            @Override
            public void onResponseSuccess() {
                loadAds();
                navigateNext();
            }

            @Override
            public void onResponseFail() {
                Log.d(TAG, "onResponseFail: ");
                // recreate() runs onCreate again, so the 3-second delay, developer check and
                // network check all repeat.
                recreate();
            }

            @Override
            public void onStatusChange() {
                // Only logs; navigation does not continue from this callback.
                Log.d(TAG, "onStatusChange: ");
            }

            @Override
            public void onAppRedirect(String url) {
                Log.d(TAG, "onAppRedirect: ");
                showUpdateDialog(url,1);
            }

            @Override
            public void onAppUpdate(String url) {
                Log.d(TAG, "onAppUpdate: ");
                showUpdateDialog(url,0);
            }

            @Override
            public void onUnderMaintenance() {
				// Maintenance mode also waits for the app-open ad callback, then replaces the
				// splash with HoldActivity.
				MyApplication.appOpenManager.ShowOpenAd(new HandleOpenAd() {
					@Override
					public void Show(boolean show) {
						startActivity(new Intent(splashActivity, HoldActivity.class));
						finish();
					}
				});
            }
        });
	}

}
