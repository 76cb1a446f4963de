/*
 * Shows one table of a scraped IPTV channel listing as a two-column grid and, on a tap, downloads
 * that entry's M3U playlist, turns it into JSON and opens ChannelsActivity. When no listing is
 * saved yet, a background thread scrapes the page at the configured IPTV URL into a JSON array of
 * tables, saves it as "spPlaylist" and restarts MainActivity so the screen is rebuilt from the
 * saved data. jsonTogson reads that saved array, takes the table chosen by index, filters it and
 * pads it with null slots that the grid draws full width. goTo and FetchChannelsTask pass goLink,
 * key and stream between the tap, the background fetch and the result handling.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.MyApplication;
import com.lorvabex.hdvideo.player.CustomView.WrapContentGridLayoutManager;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.activity.ChannelsActivity;
import com.lorvabex.hdvideo.player.activity.MainActivity;
import com.lorvabex.hdvideo.player.adapter.PlaylistAdapter;
import com.lorvabex.hdvideo.player.model.PlaylistData;
import com.lorvabex.hdvideo.player.model.PlaylistResponse;
import com.lorvabex.hdvideo.player.utils.Utils;
import com.lorvabex.hdvideo.player.utils.ipUtils.HttpHandler;
import com.lorvabex.hdvideo.player.utils.ipUtils.RecyclerTouchListener;
import com.lorvabex.hdvideo.player.utils.ipUtils.SharedPrefManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class LanguageFragment extends Fragment {
    /**
     * The header marker lets the chunk before the first entry be dropped, and the entry marker is
     * the split point between channel records.
     */
    private static final String EXT_M3U = "#EXTM3U";
    private static final String EXT_INF = "#EXTINF:";
    List<PlaylistData> allData = new ArrayList<>();
    String goLink;
    String goTitle;
    View view;
    Activity activity;
    SharedPrefManager sharedPrefManager;
    PlaylistAdapter adapter;
    RecyclerView rv;
    String goJson;
    /**
     * Attribute name whose presence in an entry's attribute part decides whether a logo is
     * extracted.
     */
    private static final String EXT_LOGO = "tvg-logo";
    String stream;
    /**
     * Index into allData of the last tapped entry; onPostExecute reads it again for the title it
     * passes to ChannelsActivity.
     */
    int key;
    List<PlaylistData> searchData;
    /**
     * When true, grid positions index allData directly; otherwise they are positions in searchData
     * and are mapped back to allData.
     */
    boolean all = true;
    /**
     * Zero-based number of the scraped table that jsonTogson shows, so 2 is the third table; the
     * local counter inside jsonTogson shadows it and leaves it unchanged.
     */
    int index=2;



    @SuppressLint("StaticFieldLeak")
    private class FetchChannelsTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clears the result of any earlier task, so a failed fetch ends in the error toast
            // instead of reopening the previous playlist.
            stream = null;
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(goLink);
            if (jsonStr != null) {
                stream = jsonStr;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Utils.dismissProgress();
            if (stream != null) {
                // Splitting on the entry marker gives one chunk per channel plus a leading chunk
                // with the header, which the check below skips. A chunk then splits at its commas:
                // the part before the first comma holds the attributes, and the part after it
                // holds the name followed by the stream address.
                String[] values = stream.split(EXT_INF);
                JSONArray jsonArray = new JSONArray();
                for (String val : values) {
                    if (!val.contains(EXT_M3U)) {
                        JSONObject jsonObject = new JSONObject();
                        final String[] extvals = val.split(",");
                        try {
                            // CountryFragment.urlStart gives the index where the address begins in
                            // the text after the comma; everything before it is the name, and line
                            // breaks are stripped from both. A chunk with no comma fails on
                            // extvals[1] and is only logged, so one bad entry does not stop the
                            // rest.
                            int urlStart = CountryFragment.urlStart(extvals[1]);
                            String name = extvals[1].substring(0, urlStart).replace("\n", "");
                            String url = extvals[1].substring(urlStart).replace("\n", "").replace("\r", "");
                            jsonObject.put("name", name);
                            jsonObject.put("url", url);
                            // Only the attribute part is searched for the logo; entries without
                            // one get an empty logo, so every object carries the same three keys.
                            if (extvals[0].contains(EXT_LOGO)) {
                                String logo = CountryFragment.logoOf(extvals[0]);
                                jsonObject.put("logo", logo);
                            } else
                                jsonObject.put("logo", "");
                            jsonArray.put(jsonObject);
                        } catch (Exception e) {
                            Log.e("Google", "Error: " + e.fillInStackTrace());
                        }
                    }
                }
                goJson = jsonArray.toString();
                // The converted list reaches ChannelsActivity through the "spChannels" preference,
                // not through the intent; only the title travels as an extra.
                sharedPrefManager.saveSPString("spChannels", goJson);
                Intent intent = new Intent(activity, ChannelsActivity.class);
                intent.putExtra("title", allData.get(key).getTitle());
                startActivity(intent);
            } else {
                Toast.makeText(activity, "Server down!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void goTo(int pos) {
        if (all) key = pos;
        else key = allData.indexOf(searchData.get(pos));
        // Null entries are the padding slots added by jsonTogson, so tapping one starts no fetch.
        if (allData.get(key) == null) {
            return;
        }

        goTitle = allData.get(key).getTitle();
        goLink = allData.get(key).getLink();
        Utils.showProgress(activity);
        // An AsyncTask runs only once, so each tap creates a new task; onPostExecute dismisses the
        // progress shown here.
        new FetchChannelsTask().execute();
    }

    private void jsonTogson() {
        try {
            // An empty saved listing, or one with fewer than three tables, throws JSONException
            // here, and the grid stays empty until loadMain restarts MainActivity with data.
            JSONArray jsonArray=new JSONArray(sharedPrefManager.getSpPlaylist());
            JSONObject jsonObject=new JSONObject();
            // Wraps the chosen table as {"data": [...]} so Gson can map it onto PlaylistResponse's
            // data list.
            jsonObject.put("data",jsonArray.getJSONArray(index));
            Gson gson = new Gson();
            allData = gson.fromJson(jsonObject.toString(), PlaylistResponse.class).getData();
            // Rows titled "XXX" in any case are removed, and i steps back so the element that
            // shifts into slot i is checked too. This runs before padding because a null slot has
            // no title.
            for (int i=0;i<allData.size();i++){
                if(allData.get(i).getTitle().equalsIgnoreCase("XXX")){
                    allData.remove(i);
                    i--;
                }
            }
            // Example with a multiplier of 3 and items a, b, c, d: nulls go in at 0, 3 and 6,
            // giving null, a, b, null, c, d, null. The <= test lets a slot land at the very end. A
            // multiplier of 0 or 1 adds no padding.
            if(AdConstant.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY!=0&&AdConstant.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY!=1){
                int index = 0;
                while (index<=allData.size()){
                    if (index % AdConstant.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY == 0) {
                        allData.add(index, null);
                    }
                    index++;
                }
            }
            adapter.addAll(allData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadMain() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONArray data = new JSONArray();
                try {
                    Document doc;
                    // Every table on the page becomes one inner array. The first row of each table
                    // is skipped as a header; column 0 gives the title and the first code element
                    // in column 2 gives the link.
                    doc = Jsoup.connect(MyApplication.sharedPreferencesHelper.getIPTVUrl()).get();
                    Elements tables = doc.select("table");
                    for (Element element : tables) {
                        JSONArray jsonArray = new JSONArray();
                        Elements rows = element.select("tr");
                        int i = 0;
                        for (Element row : rows) {
                            if (i > 0) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("title", row.select("td").eq(0).text());
                                jsonObject.put("link", row.select("td").eq(2).select("code").eq(0).text());
                                jsonArray.put(jsonObject);
                            }
                            i++;
                        }
                        data.put(jsonArray);
                    }
                } catch (IOException ignored) {
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Preferences and the activity start go back to the main thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.dismissProgress();
                        sharedPrefManager.saveSPString("spPlaylist", data.toString());
                        Intent intent = new Intent(activity, MainActivity.class);
                        // Clearing the task replaces the current stack with a fresh MainActivity,
                        // so this fragment is created again and reads the saved listing.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        getActivity().overridePendingTransition(0, 0);
                    }
                });
            }
        }).start();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_language, container, false);
        activity = getActivity();
        sharedPrefManager = new SharedPrefManager(getActivity());
        // Only an empty or "[]" saved listing triggers the scrape; any other saved value is reused
        // as it is.
        if(sharedPrefManager.getSpPlaylist().equals("")||sharedPrefManager.getSpPlaylist().equals("[]")){
            loadMain();
        }
        rv = view.findViewById(R.id.rv);
        adapter = new PlaylistAdapter(activity);
        WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(activity, 2);
        // Positions divisible by the multiplier span both columns, which matches the positions
        // where jsonTogson inserts null slots. With a multiplier of 1, every item spans the full
        // width.
        if (AdConstant.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY != 0) {
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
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
        rv.setLayoutManager(gridLayoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter);
        rv.addOnItemTouchListener(new RecyclerTouchListener(activity, rv, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                goTo(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        // The adapter must exist before jsonTogson, because jsonTogson fills it directly.
        adapter.clear();
        jsonTogson();
        return view;
    }
}
