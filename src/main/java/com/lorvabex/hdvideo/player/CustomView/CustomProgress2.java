package com.lorvabex.hdvideo.player.CustomView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import com.lorvabex.hdvideo.player.R;

/**
 * Loading dialog on R.layout.progress_dialog2 with no title and a transparent window; Utils creates it and
 * shows it as non-cancelable.
 */
public class CustomProgress2 extends Dialog {

    Context mContext;

    public CustomProgress2(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.progress_dialog2);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }
}
