/*
 * Lists a second group of playlist entries (index 1) the same way CategoryFragment does, and also
 * fills the cached playlist that both fragments read. When the saved playlist is empty or "[]",
 * onCreateView starts loadMain. This background thread scrapes the page at the configured IPTV URL
 * into one JSON array per HTML table, saves it under "spPlaylist" and restarts MainActivity in a
 * cleared task. Tapping an entry runs goTo and CountryChannelTask, which fetch the entry's M3U
 * link, parse it with urlStart and logoOf, save the channels under "spChannels" and open
 * ChannelsActivity with no ad step.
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

public class CountryFragment extends Fragment {

    private static final String EXT_M3U = "#EXTM3U";
    private static final String EXT_INF = "#EXTINF:";
    private static final String EXT_LOGO = "tvg-logo";
    private static final String EXT_URL = "http://";
    private static final String EXT_URL_SECURE = "https://";

    View view;
    RecyclerView rv;
    Activity activity;

    List<PlaylistData> allData = new ArrayList<>();
    List<PlaylistData> searchData;
    PlaylistAdapter adapter;
    boolean all = true;
    int index = 1;
    SharedPrefManager sharedPrefManager;

    String stream;

    public CountryFragment() {
        // Required empty public constructor
    }

    /** Where the stream URL starts in a channel's name-and-URL part: the first http:// or https://. */
    static int urlStart(String s) {
        int plain = s.indexOf(EXT_URL);
        int secure = s.indexOf(EXT_URL_SECURE);
        if (plain < 0 || (secure >= 0 && secure < plain)) {
            return secure;
        }
        return plain;
    }

    /** The tvg-logo value of a channel's attribute part, cut at its closing quote when quoted. */
    static String logoOf(String attrs) {
        String rest = attrs.substring(attrs.indexOf(EXT_LOGO) + EXT_LOGO.length());
        // Only a value of the form =" is cut at its closing quote, searched from index 2 past the
        // opening one. For rest ="abc" group="x" the close is at 5 and abc is returned. A found
        // quote is always at 2 or later, so close > 0 means it was found.
        int close = rest.startsWith("=\"") ? rest.indexOf('"', 2) : -1;
        if (close > 0) {
            return rest.substring(2, close).replace("\n", "");
        }
        // This is the fallback for unquoted values or a missing closing quote: every = and " is
        // stripped from the whole remainder. So rest =abc gives abc, but any later attributes stay
        // in the result.
        return rest.replace("=", "").replace("\"", "").replace("\n", "");
    }

    void jsonTogson() {
        try {
            // Right after loadMain has started, the cached string is still empty or "[]". Then the
            // parse or getJSONArray(1) throws, the exception is printed, and the list stays empty
            // until MainActivity is restarted with the saved playlist.
            JSONArray jsonArray = new JSONArray(sharedPrefManager.getSpPlaylist());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", jsonArray.getJSONArray(index));
            allData = new Gson().fromJson(jsonObject.toString(), PlaylistResponse.class).getData();
            for (int i=0; i < allData.size(); i++){
                if (allData.get(i).getTitle().equalsIgnoreCase("XXX")){
                    allData.remove(i);
                    i--;
                }
            }
            // 0 would divide by zero, and 1 would match every index, so the list would grow as
            // fast as i and the loop would not end.
            if (AdConstant.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY != 0 && AdConstant.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY != 1) {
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

    private void loadMain() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                JSONArray jsonArray = new JSONArray();
                try {
                    // Runs off the main thread because Android does not allow network calls there.
                    Document response = Jsoup.connect(MyApplication.sharedPreferencesHelper.getIPTVUrl()).get();
                    // get all tables in the document

                    Elements tables = response.select("table");
                    for (Element table : tables) {
                        JSONArray array = new JSONArray();
                        Elements rows = table.select("tr");
                        int count = 0;
                        for (Element row : rows) {
                            // count skips the first row of each table. The title is the text of
                            // the first cell and the link is the first code element in the third
                            // cell; a missing cell gives empty text.
                            if (count > 0) {
                                JSONObject jsonObject = new JSONObject();
                                Elements title = row.select("td").eq(0);
                                Elements link = row.select("td").eq(2).select("code").eq(0);
                                jsonObject.put("title", title.text());
                                jsonObject.put("link", link.text());
                                array.put(jsonObject);
                            }
                            count++;
                        }
                        // There is one inner array per table, in page order, so table 0 is the
                        // group CategoryFragment shows and table 1 is the one shown here.
                        jsonArray.put(array);
                    }
                } catch (IOException ignored) {
                    return;
                } catch (JSONException e) {
                    // A JSONException is only printed; the code then goes on and saves whatever
                    // was built so far.
                    e.printStackTrace();
                }

                // Not reached after an IOException; then nothing is saved and the next
                // onCreateView starts another scrape.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.dismissProgress();
                        // Saved on the UI thread just before the restart. If at least one table
                        // was found, the recreated fragments see a playlist other than "[]" and
                        // skip loadMain.
                        sharedPrefManager.saveSPString("spPlaylist", jsonArray.toString());

                        try {
                            Intent intent = new Intent(activity, MainActivity.class);
                            // NEW_TASK with CLEAR_TASK ends the current task, so MainActivity
                            // starts alone and builds fresh fragments; NO_ANIMATION and
                            // overridePendingTransition(0, 0) hide the switch. Any failure here is
                            // swallowed, including getActivity() returning null once the fragment
                            // is detached.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            getActivity().overridePendingTransition(0, 0);
                        } catch (Exception e) {

                        }

                    }
                });
            }
        });
        t.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_country, container, false);
        activity = getActivity();
        sharedPrefManager = new SharedPrefManager(activity);

        // Both the empty string and "[]" count as no playlist; jsonTogson below still runs on the
        // old value.
        if (sharedPrefManager.getSpPlaylist().equals("") || sharedPrefManager.getSpPlaylist().equals("[]")) {
            loadMain();
        }

        rv = view.findViewById(R.id.rv);
        adapter = new PlaylistAdapter(activity);
        WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(activity, 2);
        // Full-width positions line up with the null ad slots that jsonTogson inserts.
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
                // A tap on a null ad slot makes goTo throw when it calls getTitle, and this catch
                // swallows that and any other failure, such as a bad key.
                try {
                    goTo(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
        if (all) {
            key = position;
        } else {
            key = allData.indexOf(searchData.get(position));
        }
        // A null title or link keeps the value from the previous tap.
        if (allData.get(key).getTitle()!=null) {
            goTitle = allData.get(key).getTitle();
        }
        if (allData.get(key).getLink() != null) {
            goLink = allData.get(key).getLink();
        }
        Utils.showProgress(activity);
        // The task reads goLink and key from these fields.
        new CountryChannelTask().execute();
    }

    String goJson, goLink, goTitle;
    int key;

    @SuppressLint("StaticFieldLeak")
    private class CountryChannelTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... aVoid) {
            HttpHandler sh = new HttpHandler();
            String jsonStr_ = sh.makeServiceCall(goLink);
            // stream is replaced on every response, so a null response leaves it null.
            stream = jsonStr_;
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Utils.dismissProgress();
            if (stream != null) {
                // Parses the M3U text: the header chunk is skipped, and
                // malformed chunks are logged and dropped.
                String[] channelsArray = stream.split(EXT_INF);
                JSONArray jsonArray = new JSONArray();
                for (String aChannelsArray : channelsArray) {
                    if (!aChannelsArray.contains(EXT_M3U)) {
                        JSONObject jsonObject = new JSONObject();
                        String[] extInfArray = aChannelsArray.split(",");
                        try {
                            // urlStart is computed twice on the same string; a -1 result throws
                            // here, and the catch below drops the chunk.
                            String title = extInfArray[1].substring(0, urlStart(extInfArray[1])).replace("\n", "");
                            String url = extInfArray[1].substring(urlStart(extInfArray[1])).replace("\n", "").replace("\r", "");
                            jsonObject.put("name", title);
                            jsonObject.put("url", url);
                            if (extInfArray[0].contains(EXT_LOGO)) {
                                String logo = logoOf(extInfArray[0]);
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
                sharedPrefManager.saveSPString("spChannels", goJson);

                Intent intent = new Intent(activity, ChannelsActivity.class);
                // The title is read from allData at key, the field goTo set; the channel list
                // itself goes through preferences.
                intent.putExtra("title", allData.get(key).getTitle());
                startActivity(intent);
            } else {
                Toast.makeText(activity, "Server down!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
