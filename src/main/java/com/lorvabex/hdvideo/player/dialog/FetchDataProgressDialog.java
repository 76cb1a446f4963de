package com.lorvabex.hdvideo.player.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import com.lorvabex.hdvideo.player.R;

/**
 * Progress dialog on R.layout.dialog_featch_data with no title and a transparent window, shown
 * through Utils.showFetchDataDialog while Instagram data is fetched.
 */
public class FetchDataProgressDialog extends Dialog {

    Activity activity;

    public FetchDataProgressDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_featch_data);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }
}
