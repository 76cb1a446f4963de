/*
 * Shows a two-column grid of channels read from a JSON string kept by SharedPrefManager, and opens
 * the tapped channel in a player screen. loadChannels parses the stored array with Gson, inserts
 * null entries at ad positions and hands the list to ChannelsAdapter; the grid's span lookup makes
 * those same positions full width. A tap goes through RecyclerTouchListener to openChannel, which
 * reads name and url from the same channels list, so the adapter's order and that list must stay
 * in step. The screen is kept in immersive fullscreen, and back navigation finishes only after
 * AdShow's callback runs.
 */
package com.lorvabex.hdvideo.player.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.allara.lorvabex.utils.MyApplication;
import com.lorvabex.hdvideo.player.CustomView.WrapContentGridLayoutManager;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.adapter.ChannelsAdapter;
import com.lorvabex.hdvideo.player.databinding.ActivityChannelsBinding;
import com.lorvabex.hdvideo.player.model.ChannelsData;
import com.lorvabex.hdvideo.player.model.ChannelsResponse;
import com.lorvabex.hdvideo.player.utils.ipUtils.RecyclerTouchListener;
import com.lorvabex.hdvideo.player.utils.ipUtils.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelsActivity extends AppCompatActivity {


    /**
     * Index into channels, not into the grid's displayed order; openChannel sets it before reading
     * the entry.
     */
    int selectedIndex;
    List<ChannelsData> channels = new ArrayList<>();
    ChannelsAdapter adapter;
    Context context;
    SharedPrefManager prefs;
    /**
     * Filtered subset used only when isAllChannels is false; openChannel then maps a grid position
     * back to channels with indexOf.
     */
    List<ChannelsData> displayedChannels;
    /**
     * When true, a grid position is used directly as the index into channels.
     */
    boolean isAllChannels = true;
    private int sdkVersion;
    String title;
    ActivityChannelsBinding binding;

    /**
     * Turns a grid position into an index into channels and starts a player with that entry's name
     * and url. Ad placeholders are null entries, so tapping one throws a NullPointerException in
     * getName; the catch absorbs it and nothing opens.
     */
    private void openChannel(int index) {
        if (isAllChannels) {
            selectedIndex = index;
        } else {
            selectedIndex = channels.indexOf(displayedChannels.get(index));
        }


        try {
            Intent i;
            // API levels 29, 30 and 31 (Q, R, S) get PlayerActivity; every other level, older or
            // newer, gets OnlineVideoPlayerActivity.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R || Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
                i = new Intent(context, PlayerActivity.class);

            } else {
                i = new Intent(context, OnlineVideoPlayerActivity.class);
            }
            i.putExtra("name", channels.get(selectedIndex).getName());
            i.putExtra("url", channels.get(selectedIndex).getUrl());
            Log.d("TAG", "goTo: " + channels.get(selectedIndex).getUrl());
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Rebuilds channels from the JSON array string stored by SharedPrefManager and appends it to
     * the adapter. A JSONException is only logged and leaves the adapter as it was, which in
     * onCreate means empty after clear.
     */
    private void loadChannels() {
        try {
            JSONArray array = new JSONArray(prefs.getSpChannels());
            // Gson maps the text to ChannelsResponse, which expects the array under a "data" key,
            // so the bare array is wrapped as {"data": [...]} first.
            JSONObject obj = new JSONObject();
            obj.put("data", array);
            channels = new Gson().fromJson(obj.toString(), ChannelsResponse.class).getData();
            // insert null placeholders where ad cells go
            if (AdConstant.GRID_VIEW_PER_TWO_ITEM_AD != 0 && AdConstant.GRID_VIEW_PER_TWO_ITEM_AD != 1) {
                // The bound re-reads size, which grows with each insert, so every index divisible
                // by N ends up null, including one at the end. With N = 3 and channels A B C D:
                // x=0 gives [null A B C D], x=3 gives [null A B null C D], x=6 (size 6) appends a
                // null, and x=8 exceeds size 7, so the loop stops. N = 0 would divide by zero, and
                // N = 1 would insert at every index without end, hence the guard.
                for (int x = 0; x <= channels.size(); x++) {
                    if (x % AdConstant.GRID_VIEW_PER_TWO_ITEM_AD == 0) {
                        channels.add(x, null);
                    }
                }
            }
            // The list passed here, nulls included, is the one openChannel indexes, so adapter
            // positions line up with channels.
            adapter.addAll(channels);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // Immersive fullscreen is applied before the layout is set; keepFullscreen and
        // onWindowFocusChanged re-apply the same flags when the bars come back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener((new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                keepFullscreen(decorView, visibility);
            }
        }));


        binding = ActivityChannelsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        prefs = new SharedPrefManager(this);

        title = getIntent().getStringExtra("title");
        binding.header.lblTitle.setText(title);
        binding.header.backImg.setOnClickListener(v -> onBackClick(v));
        adapter = new ChannelsAdapter(this);


        // The header ad row is hidden when the Qureka flag is off, but QuerkaAd is still called
        // with its views.
        if (!MyApplication.sharedPreferencesHelper.getQurekaLite()) {
            binding.header.toolbarQurekaAd.setVisibility(View.GONE);
        }
        QuerkaNative.getInstance(this).QuerkaAd(binding.header.gifImageView, null, binding.header.adTitle, null, binding.header.toolbarQurekaAd);


        RecyclerView recyclerView = findViewById(R.id.rv);
        GridLayoutManager mLayoutManager = new WrapContentGridLayoutManager(this, 2);
        // Full-width rows fall on every position divisible by N, the same positions loadChannels
        // fills with null. With N = 1 no placeholders are inserted, yet every position still spans
        // both columns.
        if (AdConstant.GRID_VIEW_PER_TWO_ITEM_AD != 0) {
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position % AdConstant.GRID_VIEW_PER_TWO_ITEM_AD == 0) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
        }
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Taps are routed to openChannel by adapter position; long presses are ignored.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(ChannelsActivity.this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                openChannel(position);

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Clearing first leaves the adapter holding only what loadChannels adds.
        adapter.clear();
        loadChannels();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Runs on every resume, so the bottom native ad is requested each time the screen returns
        // to the front.
        AdShow.getInstance(this).ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_BOTTOM_BANNER);


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On regaining focus, for example after a dialog closes, the fullscreen flags are set
        // again.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Re-applies the immersive flags whenever the reported visibility lacks
     * SYSTEM_UI_FLAG_FULLSCREEN, that is, once the system bars have been shown.
     */
    private static void keepFullscreen(final View v, final int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != View.SYSTEM_UI_FLAG_FULLSCREEN) {
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Back, including the header arrow via onBackClick, first hands control to AdShow; the
     * activity closes only when its callback calls finishAfterAd.
     */
    @Override
    public void onBackPressed() {
        AdShow.getInstance(this).ShowAd(b -> finishAfterAd(b), AdUtils.ClickType.BACK_CLICK);
    }

    /**
     * Ignores the flag it receives and calls the superclass back handling, which finishes the
     * activity; calling onBackPressed here would route back into the ad.
     */
    private void finishAfterAd(boolean b) {
        super.onBackPressed();
    }
}
