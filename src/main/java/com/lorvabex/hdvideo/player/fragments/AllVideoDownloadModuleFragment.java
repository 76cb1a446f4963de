/*
 * Shows a menu of download sources and sends each tap to its screen. onCreate keeps the host
 * activity. onCreateView inflates the view binding and makes this fragment the click listener for
 * all six rows. onResume fills the big native ad slot. Every row's click first goes through
 * AdShow.ShowAd with MAIN_CLICK, and the destination activity is started only from the HandleClick
 * callback passed to it. The two WhatsApp rows share one helper that sets the static
 * GlobalVar.isWhatsAppClick flag before launching.
 */
package com.lorvabex.hdvideo.player.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.HandleClick.HandleClick;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.activity.FbActivity;
import com.lorvabex.hdvideo.player.activity.MyCreationActivity;
import com.lorvabex.hdvideo.player.activity.MyDownloadedActivity;
import com.lorvabex.hdvideo.player.activity.StoryPostReelsActivity;
import com.lorvabex.hdvideo.player.activity.TwitterActivity;
import com.lorvabex.hdvideo.player.databinding.FragmentSiteBinding;
import com.lorvabex.hdvideo.player.utils.GlobalVar;

public  class AllVideoDownloadModuleFragment extends Fragment implements View.OnClickListener {


    /**
     * Taken once in onCreate with requireActivity, so it is set before any view or click code
     * runs; it is the context for every ad call and Intent here.
     */
    Activity activity;
    FragmentSiteBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentSiteBinding.inflate(inflater,container,false);
        // Must follow the inflate above, since setClickEvent reads the row views from binding.
        setClickEvent();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the native ad is requested again each time the fragment comes
        // back to the foreground; binding is already set because onCreateView runs before
        // onResume.
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeBig.nativeAdLayout, AdUtils.NativeType.NATIVE_BIG);
    }

    void setClickEvent(){
        binding.llFacebook.setOnClickListener(this);
        binding.llInsta.setOnClickListener(this);
        binding.llWhatsapp.setOnClickListener(this);
        binding.llWhatsAppBusiness.setOnClickListener(this);
        binding.llTwitter.setOnClickListener(this);
        binding.llMyCreation.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Every branch's callback ignores isShow, so the destination opens the same way whether or
        // not an ad was shown.
        switch (v.getId()) {
            case R.id.llWhatsapp:
                AdShow.getInstance(activity).ShowAd(new HandleClick() {
                    @Override
                    public void Show(boolean isShow)
                    {
                        callWhatsappActivity("whatsApp");
                    }
                }, AdUtils.ClickType.MAIN_CLICK);
                break;

            case R.id.llWhatsAppBusiness:
                AdShow.getInstance(activity).ShowAd(new HandleClick() {
                    @Override
                    public void Show(boolean isShow)
                    {
                        callWhatsappActivity("whatsAppBusiness");
                    }
                }, AdUtils.ClickType.MAIN_CLICK);
                break;
            case R.id.llInsta:
                AdShow.getInstance(activity).ShowAd(new HandleClick() {
                    @Override
                    public void Show(boolean isShow)
                    {
                        callInstaActivity();
                    }
                }, AdUtils.ClickType.MAIN_CLICK);
                break;
            case R.id.llFacebook:
                AdShow.getInstance(activity).ShowAd(new HandleClick() {
                    @Override
                    public void Show(boolean isShow)
                    {
                        callFacebookActivity();
                    }
                }, AdUtils.ClickType.MAIN_CLICK);
                break;

            case R.id.llTwitter:
                AdShow.getInstance(activity).ShowAd(new HandleClick() {
                    @Override
                    public void Show(boolean isShow)
                    {
                        callTwitterActivity();
                    }
                }, AdUtils.ClickType.MAIN_CLICK);
                break;

            // This row opens MyDownloadedActivity; MyCreationActivity is reached only through the
            // two WhatsApp rows.
            case R.id.llMyCreation:
                AdShow.getInstance(activity).ShowAd(new HandleClick() {
                    @Override
                    public void Show(boolean isShow)
                    {
                        startActivity(new Intent(activity, MyDownloadedActivity.class));
                    }
                }, AdUtils.ClickType.MAIN_CLICK);
                break;
        }
    }

    /**
     * Both WhatsApp rows open the same activity; the "type" extra, "whatsApp" or
     * "whatsAppBusiness", tells them apart, and GlobalVar.isWhatsAppClick picks the save folder.
     */
    void callWhatsappActivity(String type){
        // This is an exact, case-sensitive match: only "whatsApp" sets true, and
        // "whatsAppBusiness" or any other value sets false. It is assigned before startActivity,
        // so the flag is already current when the new activity starts.
        GlobalVar.isWhatsAppClick = type.equals("whatsApp");
        startActivity(new Intent(activity, MyCreationActivity.class).putExtra("type",type));
    }

    void callInstaActivity(){
        startActivity(new Intent(activity, StoryPostReelsActivity.class));
    }

    void callFacebookActivity(){
        startActivity(new Intent(activity, FbActivity.class));
    }

    void callTwitterActivity(){
        startActivity(new Intent(activity, TwitterActivity.class));
    }

}
