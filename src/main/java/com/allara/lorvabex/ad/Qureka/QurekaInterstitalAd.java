/*
 * Shows one full-screen promo dialog per call and reports back through the HandleClick exactly
 * once. ShowQurekaAd picks the variant, shows only its half of a single inflated layout, has
 * bindHalf fill that half, and arms a countdown whose end either reveals both close controls or
 * closes by itself. closeAd is the only path that reports true. The variant flag and the singleton
 * are static, so the alternation carries across every caller and activity. A finishing activity
 * gets false at once and no dialog is created.
 */
package com.allara.lorvabex.ad.Qureka;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allara.lorvabex.R;
import com.allara.lorvabex.ad.HandleClick.HandleClick;
import com.allara.lorvabex.databinding.LayoutQurekaInterstitialAdBinding;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.allara.lorvabex.utils.MyApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Full-screen Qureka Lite interstitial. Qureka and Predchamp take turns, each in its own half of
 * the layout. A countdown of "Timer Second" seconds runs first; then the close button appears when
 * QurekaClose is set, otherwise the ad closes by itself. Closing answers true.
 */
public class QurekaInterstitalAd {

    /**
     * Holds no views or activity of its own; each ShowQurekaAd call builds a fresh dialog, binding
     * and timer, so one instance can serve any activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static QurekaInterstitalAd mInstance;
    private static boolean showPredchamp = false;

    public static QurekaInterstitalAd getInstance(Activity activity) {
        if (mInstance == null) {
            mInstance = new QurekaInterstitalAd();
        }
        return mInstance;
    }

    public void ShowQurekaAd(Activity activity, HandleClick handleClick) {
        if (activity.isFinishing()) {
            handleClick.Show(false);
            return;
        }
        // The flag flips before use, so starting from false the first call shows GAME_PREDCHAMP,
        // the second WIN_QUREKA, the third GAME_PREDCHAMP again.
        showPredchamp = !showPredchamp;
        AdUtils.QurekaType qurekaType = showPredchamp ? AdUtils.QurekaType.GAME_PREDCHAMP : AdUtils.QurekaType.WIN_QUREKA;

        Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Light_NoActionBar_FullScreen);
        LayoutQurekaInterstitialAdBinding binding = LayoutQurekaInterstitialAdBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);

        ImageView close;
        if (qurekaType == AdUtils.QurekaType.WIN_QUREKA) {
            binding.layoutQurka.setVisibility(View.VISIBLE);
            binding.qureka2.setVisibility(View.GONE);
            // The last argument is the drawable Glide falls back to when the random image URL
            // fails, so each variant keeps its own picture.
            bindHalf(qurekaType, binding.layoutQurka, binding.imageViewAd, binding.progress, binding.imageViewIcon, binding.textViewTitle, binding.textViewDescription, binding.textViewButton, binding.cardViewPlayButton, R.drawable.ic_qureka_interstital);
            close = binding.imageViewClose;
        } else {
            binding.layoutQurka.setVisibility(View.GONE);
            binding.qureka2.setVisibility(View.VISIBLE);
            bindHalf(qurekaType, binding.qureka2, binding.imageViewAd2, binding.progress2, binding.imageViewIcon2, binding.textViewTitle2, binding.textViewDescription2, binding.textViewButton2, binding.cardViewPlayButton2, R.drawable.predchamp_1);
            close = binding.imageViewClose2;
        }
        // The top title reuses the chosen type, so it always matches the visible half.
        binding.textViewAdTitle.setText(QuerkaNative.getTitle(qurekaType));

        // Both close controls stay hidden until the countdown ends.
        binding.cardViewClose.setVisibility(View.GONE);
        close.setVisibility(View.GONE);
        // The 1000L makes the multiplication long, so the duration cannot overflow int; a setting
        // of 5 gives a 5000 ms countdown ticking each second.
        CountDownTimer countDownTimer = new CountDownTimer(MyApplication.sharedPreferencesHelper.getTimerSecond() * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds up, so 4990 ms left shows 5 and 10 ms left shows 1; plain
                // division would show 4 and 0, and the display would never start at the full
                // setting.
                binding.texViewTimer.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                binding.texViewTimer.setVisibility(View.GONE);
                // With the setting off, the user never gets a close button and the dialog closes
                // itself when the countdown reaches zero.
                if (MyApplication.sharedPreferencesHelper.getQurekaClose()) {
                    binding.cardViewClose.setVisibility(View.VISIBLE);
                    close.setVisibility(View.VISIBLE);
                } else {
                    closeAd(dialog, handleClick);
                }
            }
        };
        binding.cardViewClose.setOnClickListener(view -> closeAd(dialog, handleClick));
        close.setOnClickListener(view -> closeAd(dialog, handleClick));
        // Any dismissal stops the countdown, so a dialog closed by a tap never runs onFinish
        // later.
        dialog.setOnDismissListener(d -> countDownTimer.cancel());

        dialog.show();
        countDownTimer.start();
    }

    /**
     * The image, the play button and the rest of the half all open the promo's link. The spinner
     * shows until the image has loaded or failed.
     */
    private void bindHalf(AdUtils.QurekaType qurekaType, View half, ImageView image, ProgressBar progress, ImageView icon, TextView title, TextView description, TextView button, View playButton, int errorImage) {
        // Both callbacks return false, so Glide still puts the loaded image or the error drawable
        // into the view; the listener only hides the spinner.
        Glide.with(image).load(QuerkaNative.randomUrl(AdConstant.interstitialImagesUrlList)).error(errorImage).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                progress.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                progress.setVisibility(View.GONE);
                return false;
            }
        }).into(image);
        QuerkaNative.loadImage(icon, QuerkaNative.randomUrl(AdConstant.iconUrlList), R.drawable.ic_interstitalad_qureka);
        title.setText(QuerkaNative.getTitle(qurekaType));
        description.setText(QuerkaNative.getDescription(qurekaType));
        button.setText("Play Now");
        // One listener is shared by the half, the image and the play button, so every tap opens
        // the same link for the type chosen in this call.
        View.OnClickListener openLink = view -> AdUtils.PlayStore(view.getContext(), QuerkaNative.getLink(qurekaType));
        half.setOnClickListener(openLink);
        image.setOnClickListener(openLink);
        playButton.setOnClickListener(openLink);
    }

    /**
     * Answers once: the dialog is already gone when the timer or a second tap comes back.
     */
    private void closeAd(Dialog dialog, HandleClick handleClick) {
        if (dialog.isShowing()) {
            // Dismissing first fires the dismiss listener, which cancels the countdown before the
            // result is reported.
            dialog.dismiss();
            handleClick.Show(true);
        }
    }
}
