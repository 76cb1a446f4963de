/*
 * Runs a points wheel. A tap on the spinner picks a random target from 1 to 9, rotates the
 * lucky-wheel view to it and blocks back navigation until the view reports the target reached. The
 * reward dialog then offers the target as points, except 9, which shows as bad luck and only
 * closes the dialog. A real reward passes through an every-click ad, then a second dialog whose
 * button adds the points to KxApp.accountProvider and finishes the activity. Native ads load in
 * both dialogs and on every resume, and the window keeps the flag state 5894.
 */
package com.lorvabex.hdvideo.player.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bluehomestudio.luckywheel.WheelItem;
import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.databinding.ActivitySpinWheelBinding;
import com.lorvabex.hdvideo.player.databinding.DialogContinueRewardBinding;
import com.lorvabex.hdvideo.player.databinding.DialogRewardBinding;
import com.lorvabex.hdvideo.player.utils.KxApp;
import com.lorvabex.hdvideo.player.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SpinWheelActivity extends AppCompatActivity {
    ActivitySpinWheelBinding binding;
    Dialog rewardDialog;
    Activity context;
    /**
     * Cleared when a spin starts and set again in onSpinFinished; onBackPressed ignores presses
     * while it is false.
     */
    boolean canGoBack = true;
    /**
     * targetIndex holds the last spin's result, 1 to 9, which also serves as the point amount.
     */
    int targetIndex, rewardIndex;
    private int sdkVersion;
    Boolean pendingFlag = false;
    /**
     * Filled by loadWheelItems only on API 23 and higher.
     */
    List<WheelItem> wheelItems = new ArrayList<>();
    boolean wheelReady = true;

    /**
     * Runs when the wheel view reports the target reached. The isFinishing check keeps the dialog
     * from opening on an activity that is closing.
     */
    private void onSpinFinished() {
        wheelReady = true;
        if (!isFinishing()) {
            binding.ivSpinner.setVisibility(View.VISIBLE);
            canGoBack = true;
            showRewardDialog(targetIndex);
        }
    }

    private void onRewardCollected(Dialog dialog, int point, View view) {
        dialog.dismiss();

        Toast.makeText(context, "You win " + point + " Point", Toast.LENGTH_SHORT).show();

        // Read-then-write of the stored total: for example, 120 stored plus 4 won saves 124.
        int miningPoint = KxApp.accountProvider.getPoints() + point;
        KxApp.accountProvider.setPoints(miningPoint);

        finish();
    }

    /**
     * Opened from the ad callback after the first dialog has been dismissed; the callback's flag
     * is not used.
     */
    private void showContinueReward(int point, boolean done) {

        Dialog dialog = new Dialog(context);
        DialogContinueRewardBinding dialogBinding = DialogContinueRewardBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the only way out is the continue button, which credits the points.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        AdShow.getInstance(context).ShowNativeAd(dialogBinding.nativeSmallAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_BANNER);

        // The views are found through the dialog, whose content is the inflated binding root.
        CardView cvContinue = dialog.findViewById(R.id.cvContinue);
        TextView tvText = dialog.findViewById(R.id.tvTime);

        tvText.setText("You Win " + point + " Point");
        cvContinue.setOnClickListener(
                view -> onRewardCollected(dialog, point, view)
        );
        dialog.show();
    }

    /**
     * 9 is the no-reward case: the dialog closes with no ad and no points, and because the spinner
     * is visible again, the user can spin once more.
     */
    private void onCollectClick(int point, View view) {
        if (point == 9) {
            rewardDialog.dismiss();
        } else {
            rewardDialog.dismiss();
            AdShow.getInstance(context).ShowAd(done -> showContinueReward(point, done), AdUtils.ClickType.EVERY_CLICK);
        }
    }

    /**
     * Hiding the spinner stops a second tap from starting another rotation during this one.
     */
    private void onSpinnerClick(View view) {
        spinWheel();
        binding.ivSpinner.setVisibility(View.GONE);
        canGoBack = false;
    }

    void bindClickListeners() {

        binding.ivSpinner.setOnClickListener(
                view -> onSpinnerClick(view)
        );

        binding.ivBack.setOnClickListener(
                view -> onBackClick(view)
        );
    }

    void setupViews() {
        bindClickListeners();
        // loadWheelItems uses Context.getColor, which exists only from API 23, so older devices
        // skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            loadWheelItems();
        }
        QuerkaNative.getInstance(this).QuerkaAd(binding.gifImageView, null, binding.adTitle, null, binding.toolbarQurekaAd);
    }

    @Override
    public void onBackPressed() {
        // During a spin, back does nothing; otherwise a back-click ad runs and the activity
        // finishes in its callback.
        if (!canGoBack) return;
        AdShow.getInstance(context).ShowAd(done -> finishAfterAd(done), AdUtils.ClickType.BACK_CLICK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(n -> keepImmersive(decorView, n));

        binding = ActivitySpinWheelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadMediumAd();
        Utils.AddIndianGirlsData();
        // The total is read again on every resume, so it shows points credited before returning
        // here.
        binding.freePoint.setText("Remain Point : " + KxApp.accountProvider.getPoints());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    void spinWheel() {
        // randomBetween(1, 9) gives each value 1 to 9 with equal chance.
        targetIndex = randomBetween(1, 9);
        binding.lwv.rotateWheelTo(targetIndex);
        // onSpinFinished runs once the view reports that it has reached targetIndex.
        binding.lwv.setLuckyWheelReachTheTarget(
                () -> onSpinFinished()
        );
    }

    @SuppressLint("SetTextI18n")
    void showRewardDialog(int point) {
        // Kept in a field so onCollectClick can dismiss it.
        rewardDialog = new Dialog(context);
        DialogRewardBinding dialogBinding = DialogRewardBinding.inflate(LayoutInflater.from(context));
        rewardDialog.setContentView(dialogBinding.getRoot());
        rewardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rewardDialog.setCancelable(false);
        rewardDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        rewardDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        AdShow.getInstance(context).ShowNativeAd(dialogBinding.nativeSmallAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_BANNER);

        CardView cvCollectReward = rewardDialog.findViewById(R.id.cvCollectReward);
        TextView tvText = rewardDialog.findViewById(R.id.tvText);
        TextView tvTime = rewardDialog.findViewById(R.id.tvTime);
        TextView title = rewardDialog.findViewById(R.id.title);

        // Target 9 is the losing slot; the ninth wheel item carries the label "0".
        if (point == 9) {
            tvTime.setText("Better luck next time");
            title.setText("Bad Luck!");
            tvText.setText("Ok");
        } else {
            // Any target from 1 to 8 is offered as that many points.
            tvTime.setText("Congratulations you will get " + point + " Point " + getString(R.string.app_name));
            tvText.setText("Watch & Collect");
        }
        cvCollectReward.setOnClickListener(
                view -> onCollectClick(point, view)
        );
        rewardDialog.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    void loadWheelItems() {
        // Builds nine slices in index order with colors s1 to s9 and labels 1 to 8 and then 0, all
        // using the trans drawable. Each pass through the loop matches exactly one if branch.
        wheelItems = new ArrayList<>();
        String[] rew = {"1", "2", "3", "4", "5", "6", "7", "8", "0"};
        for (int i = 0; i < 9; i++) {
            if (i == 0) {
                wheelItems.add(new WheelItem(getColor(R.color.s1), BitmapFactory.decodeResource(getResources(), R.drawable.trans), rew[i]));
            }
            if (i == 1) {
                wheelItems.add(new WheelItem(getColor(R.color.s2), BitmapFactory.decodeResource(getResources(), R.drawable.trans), rew[i]));
            }
            if (i == 2) {
                wheelItems.add(new WheelItem(getColor(R.color.s3), BitmapFactory.decodeResource(getResources(), R.drawable.trans), rew[i]));
            }
            if (i == 3) {
                wheelItems.add(new WheelItem(getColor(R.color.s4), BitmapFactory.decodeResource(getResources(), R.drawable.trans), rew[i]));
            }
            if (i == 4) {
                wheelItems.add(new WheelItem(getColor(R.color.s5), BitmapFactory.decodeResource(getResources(), R.drawable.trans), rew[i]));
            }
            if (i == 5) {
                wheelItems.add(new WheelItem(getColor(R.color.s6), BitmapFactory.decodeResource(getResources(), R.drawable.trans), rew[i]));
            }
            if (i == 6) {
                wheelItems.add(new WheelItem(getColor(R.color.s7), BitmapFactory.decodeResource(getResources(), R.drawable.trans), rew[i]));
            }
            if (i == 7) {
                wheelItems.add(new WheelItem(getColor(R.color.s8), BitmapFactory.decodeResource(getResources(), R.drawable.trans), rew[i]));
            }
            if (i == 8) {
                wheelItems.add(new WheelItem(getColor(R.color.s9), BitmapFactory.decodeResource(getResources(), R.drawable.trans), rew[i]));
            }
        }
        binding.lwv.addWheelItems(wheelItems);
    }

    private void finishAfterAd(boolean done) {
        // Runs as the back-ad callback; the activity finishes whatever flag is passed.
        finish();
    }

    private static void keepImmersive(View view, int flags) {
        if ((flags & 4) == 0) {
            view.setSystemUiVisibility(5894);
        }
    }


    private void onBackClick(View view) {
        // Routes the toolbar back icon through onBackPressed, so the spin lock and the ad apply
        // there too.
        onBackPressed();
    }

    void loadMediumAd() {
        // Called from onResume, so the medium native slot is requested again each time the screen
        // returns.
        AdShow.getInstance(context).ShowNativeAd(binding.nativeMediumAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_MEDIUM);
    }

    int randomBetween(int i, int j) {
        // Both ends are inclusive: for (1, 9) this is nextInt(9) + 1, so a draw of 0 gives 1 and a
        // draw of 8 gives 9.
        return new Random().nextInt((j - i) + 1) + i;
    }
}
