package com.allara.lorvabex.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import com.allara.lorvabex.databinding.AdLoadingBinding;

/**
 * "Ad loading" popup shown before a full-screen ad when adshowingpopup is on. Untitled, on a
 * transparent window; AdUtils creates it and shows it as non-cancelable.
 */
public class AdLoading extends Dialog {

    Context mContext;
    AdLoadingBinding binding;

    public AdLoading(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = AdLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().getAttributes().gravity = Gravity.CENTER;
        binding.custProgressBar.setClickable(false);
        binding.custProgressBar.setEnabled(false);
    }
}
