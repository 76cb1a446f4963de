/*
 * Opens the "url" extra in the layout's andExoPlayerView. It passes the "name" extra (default
 * "Screen Cast") to setSource in a map under the key "foo". A back press pauses playback first,
 * then shows a back-click ad through AdShow, whose callback performs the real back navigation.
 */
package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.databinding.ActivityPlayerBinding;

import java.util.HashMap;

public class PlayerActivity extends AppCompatActivity {
    ActivityPlayerBinding binding;
    Activity activity;

    @Override
    public void onBackPressed() {
        binding.andExoPlayerView.pausePlayer();
        AdShow.getInstance(PlayerActivity.this).ShowAd(PlayerActivity.this::exitAfterAd,AdUtils.ClickType.BACK_CLICK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = PlayerActivity.this;
        Bundle bundle = getIntent().getExtras();
        String name = bundle.getString("name", "Screen Cast");
        String url = bundle.getString("url");
        HashMap<String, String> contentIdExtra = new HashMap<>();
        contentIdExtra.put("foo", name);
        binding.andExoPlayerView.setSource(url, contentIdExtra);
    }
    private void exitAfterAd(boolean showAd){
        // This goes straight to the superclass handler, so the overriding onBackPressed and its ad
        // are not triggered a second time.
        super.onBackPressed();
    }
}
