/*
 * Shows a full-screen feedback form with a back icon and a submit label, and one click handler
 * serves both. Submitting blank text only shows a prompt. Any other text shows a confirmation
 * toast and closes the screen. Going back first asks AdShow for a back-click ad, and the screen
 * finishes inside the ad callback. The full-screen flags are set in onCreate and set again when
 * focus returns or the reported visibility changes.
 */
package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.databinding.ActivityFeedbackBinding;
import com.lorvabex.hdvideo.player.utils.Utils;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to this activity in onCreate and used as the Context for toasts and AdShow, so it is
     * null until onCreate has run.
     */
    Activity activity;
    ActivityFeedbackBinding binding;

    /**
     * SDK level read in onCreate and checked in onWindowFocusChanged.
     */
    private int sdkVersion;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 9 is handled and the result code is not checked, so any result for it
        // thanks the user, empties the field and closes the screen.
        if (requestCode == 9) {
            Toast.makeText(activity, "Thank You", Toast.LENGTH_SHORT).show();
            binding.txtFeedback.getText().clear();
            finish();
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        // The back icon goes through onBackPressed and its ad, the submit label validates the
        // input, and any other id is ignored.
        if (id != R.id.ivBack) {
            if (id == R.id.lblSubmit) {
                // The text is trimmed and compared with the empty string, so whitespace-only input
                // such as three spaces counts as blank and the screen stays open.
                if (binding.txtFeedback.getText().toString().trim().equalsIgnoreCase("")) {
                    Utils.setToast(activity, "Write your feedback");
                } else {
                    Utils.setToast(activity, "Feedback submit successfully");
                    finish();
                }
            }
        } else {
            onBackPressed();
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUi(decorView, visibility));
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Assigned before the click listeners are registered, so any click sees a non-null
        // activity.
        this.activity = this;
        binding.ivBack.setOnClickListener(this);
        binding.lblSubmit.setOnClickListener(this);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sets the flags again each time the window regains focus, on API 19 (KITKAT) and above.
        if (this.sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    /**
     * Target of the ad callback; finishes whether or not the ad was shown.
     */
    private void finishAfterAd(boolean adShown) {
        finish();
    }

    // Re-applies the immersive full-screen flags once the system bars become visible again.
    private static void hideSystemUi(View decorView, int visibility) {
        // The full flag set is applied again only when bit 4 is clear in the reported visibility;
        // otherwise nothing is done.
        if ((visibility & 4) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }

    public void onBackPressed() {
        AdShow adShow = AdShow.getInstance(activity);
        FeedbackActivity feedbackActivity = FeedbackActivity.this;
        // super.onBackPressed is not called; closing happens only in the BACK_CLICK ad callback.
        adShow.ShowAd(adShown -> feedbackActivity.finishAfterAd(adShown), AdUtils.ClickType.BACK_CLICK);
    }
}
