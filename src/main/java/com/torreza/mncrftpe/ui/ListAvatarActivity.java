/*
 * Displays a three-column grid of avatar skins read from a JSON catalogue, plus one banner ad. In
 * onCreate the grid and back button are set up, and then the source is chosen. With a connected
 * network, a progress dialog appears and a GET for the remote catalogue is queued, with
 * AvatarLoadListener receiving the response and AvatarErrorListener the errors. Without one,
 * loadAvatars reads the asset copy and hands it to showAvatars, which maps the "Skin" array into
 * the shared items list and installs an AvatarAdapter. The banner in layAds is then chosen from
 * AdConfig.adNetwork.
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

import adapter.AvatarAdapter;

import com.android.volley.Request;
import com.torreza.mncrftpe.R;

import config.AdConfig;

import model.AvatarItem;

import listener.AvatarErrorListener;
import listener.AvatarLoadListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListAvatarActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public AvatarAdapter adapter;
    /**
     * Filled only by appending in showAvatars; onCreate creates it before any load starts.
     */
    public ArrayList<AvatarItem> items;
    public RelativeLayout adLayout;

    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_avatar);
        recyclerView = findViewById(R.id.recyclerView);
        // The grid's bounds do not follow its contents, so RecyclerView can skip full relayouts
        // when items change.
        recyclerView.setHasFixedSize(true);
        // With three columns, 5 skins lay out as one full row of 3 and a second row of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        ImageView imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Created before the connectivity check, since the offline branch calls showAvatars
        // synchronously and appends to this list at once.
        items = new ArrayList<>();

        ConnectivityManager conn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        // All three checks must hold; getActiveNetworkInfo gives null with no default network, and
        // the short-circuit stops before any method call on it.
        boolean isOnline = (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable());
        if (isOnline){
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            // This dialog stays open here; only AvatarLoadListener receives it, alongside the
            // activity.
            progressDialog.show();

            SkinJsonRequest jsonRequest = new SkinJsonRequest(Request.Method.GET, "https://skins.example/minecraftskin/superhero/skin_craft.json", new AvatarLoadListener(ListAvatarActivity.this, progressDialog), new AvatarErrorListener(ListAvatarActivity.this));
            // Queued asynchronously through the shared queue; onCreate continues to the ads
            // immediately.
            RequestQueueProvider.getQueue(this).add(jsonRequest);
        }else {
            loadAvatars();
        }

        adLayout = findViewById(R.id.layAds);
        // At most one loader runs; an unknown name loads nothing, and a null adNetwork throws on
        // the switch.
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
                // AdMob alone also receives the five keyword settings.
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
                // StartApp is called without the backup network argument.
                AdBannerLoader.loadStartAppMrec(this, adLayout, AdConfig.mainAdId, AdConfig.backupAdId);
                break;
        }
    }

    // Reads the bundled copy of the catalogue from assets
    public void loadAvatars() {
        String jsonLoad;
        InputStream loadJsonAssets;
        try {
            loadJsonAssets = getAssets().open("skin_craft.json");
            // The buffer length comes from available(): for example, 1500 bytes give a 1500-byte
            // array, filled by a single read and decoded as UTF-8.
            int availableLoadJson = loadJsonAssets.available();
            byte[] getLoadJson = new byte[availableLoadJson];
            loadJsonAssets.read(getLoadJson);
            loadJsonAssets.close();
            jsonLoad = new String(getLoadJson, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // Any I/O failure leaves the text null, and showAvatars is still called with it.
            jsonLoad = null;
        }
        showAvatars(jsonLoad);
    }

    // Appends the catalogue's "Skin" entries to items and shows them in the grid
    public void showAvatars(String jsonLoad) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonLoad);
            // A missing or non-array "Skin" key raises JSONException, handled below.
            JSONArray jsonArray = jsonObject.getJSONArray("Skin");

            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject dataJsonObject = jsonArray.getJSONObject(i);
                AvatarItem avatarItem = new AvatarItem();

                // Each entry must carry an int-convertible id plus name_skin, skin_url and
                // view_skin; the first bad entry stops the loop with earlier skins already added
                // and no adapter attached.
                int ids = dataJsonObject.getInt("id");
                avatarItem.name = dataJsonObject.getString("name_skin");
                avatarItem.url = dataJsonObject.getString("skin_url");
                avatarItem.view = dataJsonObject.getString("view_skin");

                items.add(avatarItem);
            }
            // A fresh adapter is built over the full list; items is not cleared between calls, so
            // repeated calls repeat entries.
            adapter = new AvatarAdapter(items, ListAvatarActivity.this);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            // Any parse error appears as a long toast with the exception text.
            Toast.makeText(ListAvatarActivity.this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
