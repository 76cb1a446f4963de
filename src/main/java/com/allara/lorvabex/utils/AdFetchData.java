package com.allara.lorvabex.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import com.allara.lorvabex.databinding.AdFetchDataBinding;

/**
 * "Fetching data" popup with a spinner. Untitled, on a transparent window; AdUtils creates it and
 * shows it as non-cancelable.
 */
public class AdFetchData extends Dialog {

    Context mContext;
    AdFetchDataBinding binding;

    public AdFetchData(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = AdFetchDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().getAttributes().gravity = Gravity.CENTER;
        binding.custProgressBar.setClickable(false);
        binding.custProgressBar.setEnabled(false);
    }
}
