package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.adapter.SearchAdapter;
import com.lorvabex.hdvideo.player.databinding.ActivitySearchBinding;
import com.lorvabex.hdvideo.player.model.VideoItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Searches the device videos last loaded into GlobalVar.allVideoItems by title, ignoring case, as
 * the query is typed. A tap on a result plays it through SearchAdapter.
 */
public class SearchActivity extends BaseActivity {

    ActivitySearchBinding binding;
    SearchAdapter searchAdapter;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        searchAdapter = new SearchAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(searchAdapter);
        binding.backImg.setOnClickListener(v -> onBackPressed());

        binding.mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filter(query);
                binding.mSearchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                return true;
            }
        });
        filter("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_BOTTOM_BANNER);
    }

    /**
     * An empty query lists every video; a query that matches nothing shows an empty list.
     */
    void filter(String query) {
        String text = query.trim().toLowerCase(Locale.ROOT);
        ArrayList<VideoItem> result = new ArrayList<>();
        for (VideoItem item : globalVar.allVideoItems) {
            if (item.getVideoTitle().toLowerCase(Locale.ROOT).contains(text)) {
                result.add(item);
            }
        }
        if (result.isEmpty()) {
            // SearchAdapter keeps its rows when given an empty list, so no match starts a new one.
            searchAdapter = new SearchAdapter(activity);
            binding.recyclerView.setAdapter(searchAdapter);
        }
        searchAdapter.updateData(result);
    }

    @Override
    public void onBackPressed() {
        AdShow.getInstance(activity).ShowAd(isShown -> finish(), AdUtils.ClickType.BACK_CLICK);
    }
}
