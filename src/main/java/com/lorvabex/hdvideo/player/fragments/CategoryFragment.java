/*
 * Lists one group of playlist entries in a two-column grid and turns a tapped entry into a channel
 * list. onCreateView builds the adapter and grid, then jsonTogson reads the cached playlist, a
 * JSON array of arrays, takes the inner array at index 0 and adds it with null ad slots. A tap
 * goes to goTo, which stores the entry's key, title and link in fields. CategoryChannelTask then
 * fetches that link, parses the M3U text with CountryFragment's urlStart and logoOf, and saves the
 * channels as JSON under "spChannels". From an ad callback it opens ChannelsActivity.
 */
package com.lorvabex.hdvideo.player.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.HandleClick.HandleClick;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.CustomView.WrapContentGridLayoutManager;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.activity.ChannelsActivity;
import com.lorvabex.hdvideo.player.adapter.PlaylistAdapter;
import com.lorvabex.hdvideo.player.model.PlaylistData;
import com.lorvabex.hdvideo.player.model.PlaylistResponse;
import com.lorvabex.hdvideo.player.utils.Utils;
import com.lorvabex.hdvideo.player.utils.ipUtils.HttpHandler;
import com.lorvabex.hdvideo.player.utils.ipUtils.RecyclerTouchListener;
import com.lorvabex.hdvideo.player.utils.ipUtils.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryFragment extends Fragment {

    private static final String EXT_M3U = "#EXTM3U";
    private static final String EXT_INF = "#EXTINF:";
    private static final String EXT_LOGO = "tvg-logo";

    View view;
    RecyclerView rv;
    Activity activity;

    List<PlaylistData> allData = new ArrayList<>();
    List<PlaylistData> searchData;
    PlaylistAdapter adapter;
    boolean all = true;
    int index = 0;
    SharedPrefManager sharedPrefManager;

    String stream;

    private void Passactivity() {

    }

    public CategoryFragment() {
        // Required empty public constructor
    }

    /**
     * Wraps the chosen inner array as {"data": [...]} so Gson can map it onto PlaylistResponse. It
     * must run after onCreateView has set adapter and sharedPrefManager. A missing or too-short
     * cached array throws JSONException, which is printed and leaves the adapter empty.
     */
    void jsonTogson() {
        try {
            JSONArray jsonArray = new JSONArray(sharedPrefManager.getSpPlaylist());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", jsonArray.getJSONArray(index));
            allData = new Gson().fromJson(jsonObject.toString(), PlaylistResponse.class).getData();
            for (int i=0; i < allData.size(); i++){
                if (allData.get(i).getTitle().equalsIgnoreCase("XXX")){
                    allData.remove(i);
                    // Steps back after a removal, because the following entries shift down one
                    // place and the next one would otherwise be skipped.
                    i--;
                }
            }
            // 0 is excluded because the modulo would divide by zero. 1 is excluded because every
            // index would match, so each insert would grow the list as fast as i and the loop
            // would not end.
            if (AdConstant.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY != 0 && AdConstant.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY != 1) {
                // The bound is re-read after each insert, so a slot can also land at the end. With
                // 3 and entries a,b,c,d, null goes in at 0, then at 3, then at 6, giving
                // null,a,b,null,c,d,null.
                for (int i = 0; i <= allData.size(); i++){
                    if (i % AdConstant.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY == 0) {
                        allData.add(i, null);
                    }
                }
            }
            adapter.addAll(allData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_category, container, false);
        activity = getActivity();

        sharedPrefManager = new SharedPrefManager(activity);
        rv = view.findViewById(R.id.rv);
        adapter = new PlaylistAdapter(activity);
        WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(activity, 2);
        // Positions divisible by the same constant span both columns, and these are exactly where
        // jsonTogson put the null ad slots.
        if (AdConstant.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY != 0) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position % AdConstant.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY == 0) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
        }
        rv.setLayoutManager(layoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter);

        rv.addOnItemTouchListener(new RecyclerTouchListener(activity, rv, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                goTo(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        adapter.clear();
        jsonTogson();

        return view;
    }

    void goTo(int position) {
        // When all is set, the tapped position indexes allData directly; otherwise it indexes
        // searchData and is mapped back to allData with indexOf.
        if (all) {
            key = position;
        } else {
            key = allData.indexOf(searchData.get(position));
        }
        // Null entries are the inserted ad slots and open nothing.
        if (allData.get(key) == null) {
            return;
        }
        goTitle = allData.get(key).getTitle();
        goLink = allData.get(key).getLink();
        Utils.showProgress(activity);
        // The task reads goLink and key from these fields, so they must be set before execute.
        new CategoryChannelTask().execute();
    }

    String goJson, goLink, goTitle;
    int key;

    @SuppressLint("StaticFieldLeak")
    private class CategoryChannelTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cleared so a failed fetch cannot reuse the body from an earlier tap.
            stream = null;
        }

        @Override
        protected Void doInBackground(Void... aVoid) {
            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response
            String jsonStr_ = sh.makeServiceCall(goLink);
            if (jsonStr_ != null) {
                // stream is replaced only on a non-null response, so a null response leaves it
                // null as cleared in onPreExecute.
                stream = jsonStr_;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Utils.dismissProgress();
            if (stream != null) {
                // Splitting on "#EXTINF:" gives one chunk per channel, and the chunk holding
                // "#EXTM3U" is the header. In each chunk, the part before the first comma holds
                // the attributes and the part after holds the name followed by the URL. If the
                // name contains a comma, [1] has no URL, urlStart returns -1, substring throws,
                // and the entry is logged and dropped.
                String[] channelsArray = stream.split(EXT_INF);
                JSONArray jsonArray = new JSONArray();
                for (String aChannelsArray : channelsArray) {
                    if (!aChannelsArray.contains(EXT_M3U)) {
                        JSONObject jsonObject = new JSONObject();
                        String[] extInfArray = aChannelsArray.split(",");
                        try {
                            int urlStart = CountryFragment.urlStart(extInfArray[1]);
                            // Say the second part is "News", a newline, then the URL starting at
                            // index 5. The title is the first five characters minus the newline,
                            // and the URL is the rest with line breaks removed.
                            String title = extInfArray[1].substring(0, urlStart).replace("\n", "");
                            String url = extInfArray[1].substring(urlStart).replace("\n", "").replace("\r", "");
                            jsonObject.put("name", title);
                            jsonObject.put("url", url);
                            if (extInfArray[0].contains(EXT_LOGO)) {
                                String logo = CountryFragment.logoOf(extInfArray[0]);
                                jsonObject.put("logo", logo);
                            } else {
                                jsonObject.put("logo", "");
                            }
                            jsonArray.put(jsonObject);
                        } catch (Exception e) {
                            Log.e("Google", "Error: " + e.fillInStackTrace());
                        }
                    }
                }
                goJson = jsonArray.toString();
                // The channels travel through preferences; the Intent carries only the title.
                sharedPrefManager.saveSPString("spChannels", goJson);

                AdShow.getInstance(activity).ShowAd(new HandleClick() {
                    @Override
                    public void Show(boolean isShow) {
                        Utils.dismissProgress();
                        Intent intent = new Intent(activity, ChannelsActivity.class);
                        intent.putExtra("title", allData.get(key).getTitle());
                        startActivity(intent);
                    }
                }, AdUtils.ClickType.MAIN_CLICK);
            } else {
                Toast.makeText(activity, "Server down!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void displayFbInterstitial() {
        // The callback calls Passactivity, whose body is empty, so only the ad step happens.
        AdShow.getInstance(activity).ShowAd(isShow -> Passactivity(), AdUtils.ClickType.MAIN_CLICK);
    }
}
