/*
 * Displays a three-column grid of maps from a JSON catalogue, with a banner ad in layAds. onCreate
 * configures the grid and the back button, then loads data in one of two ways. When the network
 * reports connected and available, it shows a progress dialog and queues a GET for the remote
 * catalogue, passing the activity and dialog to MapLoadListener and the activity to
 * MapErrorListener. When offline, loadMaps reads the bundled asset and calls showMaps, which
 * builds MapItem entries from the "Maps" array into items and sets a MapAdapter. The banner is
 * picked afterwards from AdConfig.adNetwork.
 */
package com.torreza.mncrftpe.ui;

import network.RequestQueueProvider;
import network.SkinJsonRequest;

import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.banner.AdBannerLoader;

import adapter.MapAdapter;

import com.android.volley.Request;
import com.torreza.mncrftpe.R;

import config.AdConfig;

import model.MapItem;

import listener.MapErrorListener;
import listener.MapLoadListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListMapActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public MapAdapter adapter;
    /**
     * Holds every map that showMaps appends; it starts empty in onCreate.
     */
    public ArrayList<MapItem> items;
    public RelativeLayout adLayout;

    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_map);
        recyclerView = findViewById(R.id.recyclerView);
        // Marks the grid's size as independent of adapter contents, so item changes do not force a
        // full relayout.
        recyclerView.setHasFixedSize(true);
        // Three columns: 10 maps fill three full rows and one cell of a fourth.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        ImageView imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Has to be created before the check below, because the offline branch fills it right away
        // inside onCreate.
        items = new ArrayList<>();

        ConnectivityManager conn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when no default network exists; only a non-null network
        // that is both connected and available takes the remote path.
        boolean isOnline = (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable());
        if (isOnline){
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            // Not dismissed in this class; the dialog goes to MapLoadListener with the activity.
            progressDialog.show();

            SkinJsonRequest jsonRequest = new SkinJsonRequest(Request.Method.GET, "https://skins.example/minecraftskin/superhero/skin_craft.json", new MapLoadListener(ListMapActivity.this, progressDialog), new MapErrorListener(ListMapActivity.this));
            // Added to the shared request queue and run asynchronously, so ad setup follows
            // without waiting.
            RequestQueueProvider.getQueue(this).add(jsonRequest);
        }else {
            loadMaps();
        }

        adLayout = findViewById(R.id.layAds);
        // One loader at most runs; unmatched names load no banner, and a null adNetwork throws on
        // the string switch.
        switch (AdConfig.adNetwork) {
            case "GOOGLE-ADS":
                AdBannerLoader.loadAdManagerBanner(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainAdId, AdConfig.backupAdId);
                break;
            case "FAN":
                AdBannerLoader.loadFacebookBanner(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainAdId, AdConfig.backupAdId);
                break;
            case "IRON":
                AdBannerLoader.loadIronSourceBanner(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainAdId, AdConfig.backupAdId);
                break;
            case "ADMOB":
                // Only this AdMob call also passes the five keyword settings.
                AdBannerLoader.loadAdMobBannerWithFallback(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainAdId, AdConfig.backupAdId, AdConfig.admobKeyword1, AdConfig.admobKeyword2, AdConfig.admobKeyword3, AdConfig.admobKeyword4, AdConfig.admobKeyword5);
                break;
            case "UNITY":
                AdBannerLoader.loadUnityBanner(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainAdId, AdConfig.backupAdId);
                break;
            case "APPLOVIN-D":
                AdBannerLoader.loadAppLovinMrec(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainAdId, AdConfig.backupAdId);
                break;
            case "APPLOVIN-M":
                AdBannerLoader.loadMaxBanner(this, adLayout, AdConfig.backupAdNetwork, AdConfig.mainAdId, AdConfig.backupAdId);
                break;
            case "STARTAPP":
                // The StartApp loader gets the two ids but no backup network.
                AdBannerLoader.loadStartAppMrec(this, adLayout, AdConfig.mainAdId, AdConfig.backupAdId);
                break;
        }
    }

    // Reads the bundled copy of the catalogue from assets
    public void loadMaps() {
        String jsonLoad;
        InputStream loadJsonAssets;
        try {
            loadJsonAssets = getAssets().open("skin_craft.json");
            // available() sets the array size: for example, 3000 bytes give a 3000-byte buffer,
            // filled by one read and decoded as UTF-8.
            int availableLoadJson = loadJsonAssets.available();
            byte[] getLoadJson = new byte[availableLoadJson];
            loadJsonAssets.read(getLoadJson);
            loadJsonAssets.close();
            jsonLoad = new String(getLoadJson, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // If opening or reading fails, null is passed on to showMaps.
            jsonLoad = null;
        }
        showMaps(jsonLoad);
    }

    // Appends the catalogue's "Maps" entries to items and shows them in the grid
    public void showMaps(String jsonLoad) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonLoad);
            // A missing or non-array "Maps" key throws JSONException into the catch below.
            JSONArray jsonArray = jsonObject.getJSONArray("Maps");

            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject dataJsonObject = jsonArray.getJSONObject(i);
                MapItem mapItem = new MapItem();

                // Each entry needs an int-convertible id and the keys name_map, map_url, view_map
                // and des_map; a bad entry ends the loop, keeping earlier maps in items but
                // attaching no adapter.
                int ids = dataJsonObject.getInt("id");
                mapItem.name = dataJsonObject.getString("name_map");
                mapItem.url = dataJsonObject.getString("map_url");
                mapItem.view = dataJsonObject.getString("view_map");
                mapItem.description = dataJsonObject.getString("des_map");

                items.add(mapItem);
            }
            // Each call wraps the entire list in a new adapter; with items never cleared, a second
            // call would show earlier maps twice.
            adapter = new MapAdapter(items, ListMapActivity.this);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            // Parse failures are reported only as the exception text in a long toast.
            Toast.makeText(ListMapActivity.this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
