/*
 * Dialog that shows the ad_progress layout centred on the screen, with no title bar and a fully
 * transparent window background. Its progress bar can be neither clicked nor used.
 * AdUtils.showAdProgress creates it, marks it non-cancelable and shows it.
 */
package com.allara.lorvabex.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import com.allara.lorvabex.R;

public class AdProgress extends Dialog {

    Context mContext;

    public AdProgress(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the window rejects the feature
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ad_progress);
        // Colour 0 has zero alpha, so only the layout itself is visible and the default dialog
        // frame is not drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().getAttributes().gravity = Gravity.CENTER;
        findViewById(R.id.custProgressBar).setClickable(false);
        findViewById(R.id.custProgressBar).setEnabled(false);
    }
}
