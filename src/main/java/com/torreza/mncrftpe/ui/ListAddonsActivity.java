/*
 * Displays a three-column grid of addon entries taken from a JSON catalogue, with a banner ad
 * below it. onCreate prepares the grid and back button, then picks a source. If a connected
 * network is reported, it shows a progress dialog and queues a GET for the remote catalogue,
 * handing responses to AddonLoadListener and failures to AddonErrorListener. Otherwise it calls
 * loadAddons, which reads the asset copy and passes the text to showAddons. showAddons turns the
 * "Addons" array into entries of the shared items list and attaches a new AddonAdapter. Once the
 * source is chosen, onCreate loads at most one banner into layAds, picked by AdConfig.adNetwork.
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

import adapter.AddonAdapter;

import com.android.volley.Request;
import com.torreza.mncrftpe.R;

import config.AdConfig;

import model.AddonItem;

import listener.AddonErrorListener;
import listener.AddonLoadListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListAddonsActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public AddonAdapter adapter;
    /**
     * Shared list that showAddons appends to; it is created empty in onCreate before either load
     * path runs.
     */
    public ArrayList<AddonItem> items;
    public RelativeLayout adLayout;

    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_addons);
        recyclerView = findViewById(R.id.recyclerView);
        // Tells RecyclerView that the grid's own size does not depend on adapter contents, so item
        // changes need not relayout the whole view.
        recyclerView.setHasFixedSize(true);
        // Three columns: for example, 7 entries fill two full rows and one cell of a third.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        ImageView imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Must exist before the branch below, because the offline path fills it synchronously
        // inside onCreate.
        items = new ArrayList<>();

        ConnectivityManager conn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        // Counts as online only when an active network exists and reports both connected and
        // available; getActiveNetworkInfo returns null when there is no default network, which
        // sends control to the asset copy.
        boolean isOnline = (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable());
        if (isOnline){
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            // The dialog is not dismissed here; it is handed to the load listener together with
            // this activity.
            progressDialog.show();

            SkinJsonRequest jsonRequest = new SkinJsonRequest(Request.Method.GET, "https://skins.example/minecraftskin/superhero/skin_craft.json", new AddonLoadListener(ListAddonsActivity.this, progressDialog), new AddonErrorListener(ListAddonsActivity.this));
            // The request runs asynchronously on the queue from RequestQueueProvider, so onCreate
            // goes straight on to the ad setup without waiting for it.
            RequestQueueProvider.getQueue(this).add(jsonRequest);
        }else {
            loadAddons();
        }

        adLayout = findViewById(R.id.layAds);
        // Only the case whose name matches runs; a value matching no case loads no banner, and a
        // null adNetwork would throw when switched on.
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
                // The AdMob path is the only one that also passes the five keyword settings.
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
                // The StartApp call takes no backup network, only the main and backup ids.
                AdBannerLoader.loadStartAppMrec(this, adLayout, AdConfig.mainAdId, AdConfig.backupAdId);
                break;
        }
    }

    // Reads the bundled copy of the catalogue from assets
    public void loadAddons() {
        String jsonLoad;
        InputStream loadJsonAssets;
        try {
            loadJsonAssets = getAssets().open("skin_craft.json");
            // available() sizes the buffer: for example, 2048 reported bytes give a 2048-byte
            // array, which one read call fills before the bytes are decoded as UTF-8.
            int availableLoadJson = loadJsonAssets.available();
            byte[] getLoadJson = new byte[availableLoadJson];
            loadJsonAssets.read(getLoadJson);
            loadJsonAssets.close();
            jsonLoad = new String(getLoadJson, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // After any I/O failure the text is null, and it is still passed on to showAddons.
            jsonLoad = null;
        }
        showAddons(jsonLoad);
    }

    // Appends the catalogue's "Addons" entries to items and shows them in the grid
    public void showAddons(String jsonLoad) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonLoad);
            // If the "Addons" key is missing or is not an array, a JSONException is thrown and
            // reaches the catch below.
            JSONArray jsonArray = jsonObject.getJSONArray("Addons");

            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject dataJsonObject = jsonArray.getJSONObject(i);
                AddonItem addonItem = new AddonItem();

                // Every entry needs an int-convertible id and all six string keys; a single bad
                // entry aborts the loop, which leaves earlier entries in items but sets no
                // adapter.
                int ids = dataJsonObject.getInt("id");
                addonItem.name = dataJsonObject.getString("name_add");
                addonItem.url = dataJsonObject.getString("add_url");
                addonItem.addBUrl = dataJsonObject.getString("addB_url");
                addonItem.addRUrl = dataJsonObject.getString("addR_url");
                addonItem.viewUrl = dataJsonObject.getString("view_add");
                addonItem.description = dataJsonObject.getString("des_add");

                items.add(addonItem);
            }
            // A new adapter wraps the whole list on each call; because items is never cleared, a
            // second call would show earlier entries twice.
            adapter = new AddonAdapter(items, ListAddonsActivity.this);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            // Parse failures reach the user as the exception's text in a long toast.
            Toast.makeText(ListAddonsActivity.this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
