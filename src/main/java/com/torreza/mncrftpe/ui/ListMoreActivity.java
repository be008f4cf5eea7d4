/*
 * Displays a three-column grid of "More" entries, each with a title, image and link, taken from a
 * JSON catalogue, plus a banner ad. onCreate sets up the grid and the back button, then either
 * queues a GET for the remote catalogue behind a progress dialog or, when offline, calls loadMore.
 * The request's response goes to MoreLoadListener, which also receives the dialog, and its errors
 * go to MoreErrorListener. loadMore reads the asset copy and calls showMore, which fills items
 * from the "More" array and attaches a MoreAdapter. Finally, one banner chosen by
 * AdConfig.adNetwork is loaded into layAds.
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

import adapter.MoreAdapter;

import com.android.volley.Request;
import com.torreza.mncrftpe.R;

import config.AdConfig;

import model.MoreItem;

import listener.MoreErrorListener;
import listener.MoreLoadListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListMoreActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public MoreAdapter adapter;
    /**
     * Declared as a List, unlike the other lists, but created as an ArrayList; showMore only
     * appends to it.
     */
    public List<MoreItem> items;
    public RelativeLayout adLayout;

    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_more);
        recyclerView = findViewById(R.id.recyclerView);
        // The grid's bounds are fixed with respect to its contents, so adapter changes avoid a
        // full relayout.
        recyclerView.setHasFixedSize(true);
        // Three columns: for example, 6 entries make exactly two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        ImageView imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Created before loading begins, because the offline path appends to it synchronously
        // during onCreate.
        items = new ArrayList<>();

        ConnectivityManager conn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        // The remote path needs a non-null active network that is both connected and available; a
        // null from getActiveNetworkInfo falls through to the asset copy.
        boolean isOnline = (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable());
        if (isOnline){
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            // The dialog is left open here and passed to MoreLoadListener.
            progressDialog.show();

            SkinJsonRequest jsonRequest = new SkinJsonRequest(Request.Method.GET, "https://skins.example/minecraftskin/superhero/skin_craft.json", new MoreLoadListener(ListMoreActivity.this, progressDialog), new MoreErrorListener(ListMoreActivity.this));
            // Runs asynchronously on the shared queue; the ads below are set up without waiting
            // for a response.
            RequestQueueProvider.getQueue(this).add(jsonRequest);
        }else {
            loadMore();
        }

        adLayout = findViewById(R.id.layAds);
        // Only a matching name loads a banner; anything else loads none, and a null adNetwork
        // throws on the switch.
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
                // AdMob is the only network that also receives the five keyword settings.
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
                // This StartApp call omits the backup network argument.
                AdBannerLoader.loadStartAppMrec(this, adLayout, AdConfig.mainAdId, AdConfig.backupAdId);
                break;
        }
    }

    // Reads the bundled copy of the catalogue from assets
    public void loadMore(){
        String jsonLoad;
        InputStream loadJsonAssets;
        try {
            loadJsonAssets = getAssets().open("skin_craft.json");
            // The buffer size is whatever available() reports: for example, 4096 gives a 4096-byte
            // array, filled by one read and decoded as UTF-8.
            int availableLoadJson = loadJsonAssets.available();
            byte[] getLoadJson = new byte[availableLoadJson];
            loadJsonAssets.read(getLoadJson);
            loadJsonAssets.close();
            jsonLoad = new String(getLoadJson, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // On an I/O error the text becomes null and is still handed to showMore.
            jsonLoad = null;
        }
        showMore(jsonLoad);
    }

    // Appends the catalogue's "More" entries to items and shows them in the grid
    public void showMore(String jsonLoad) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonLoad);
            // A missing or non-array "More" key throws JSONException, caught below.
            JSONArray jsonArray = jsonObject.getJSONArray("More");

            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject dataJsonObject = jsonArray.getJSONObject(i);
                MoreItem moreItem = new MoreItem();

                // Unlike the other lists, this one keeps the id; each entry needs an
                // int-convertible id and the keys title, image and link, and a bad entry stops the
                // loop with no adapter set.
                moreItem.id = dataJsonObject.getInt("id");
                moreItem.title = dataJsonObject.getString("title");
                moreItem.image = dataJsonObject.getString("image");
                moreItem.link = dataJsonObject.getString("link");

                items.add(moreItem);
            }
            // A new adapter covers the whole list; since items is not cleared, calling showMore
            // twice lists earlier entries again.
            adapter = new MoreAdapter(items, ListMoreActivity.this);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            // Errors reach the user as the exception text in a long toast.
            Toast.makeText(ListMoreActivity.this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
