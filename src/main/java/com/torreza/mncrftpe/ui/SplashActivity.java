/*
 * Runs the launch screen: if a network is connected it queues a GET of the skin JSON catalog on
 * the shared Volley queue, starts loading an app-open ad, and after a fixed countdown moves on to
 * HomeActivity and finishes itself. The request and the ad load proceed in the background while
 * the timer runs.
 */
package com.torreza.mncrftpe.ui;

import network.RequestQueueProvider;
import network.SkinJsonRequest;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.torreza.mncrftpe.R;
import com.vandroid.ivanads.IvanOpenAds;

import listeners.SkinErrorListener;
import listeners.SkinResponseListener;

public class SplashActivity extends AppCompatActivity {

    private CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo() is null when no network is active, and the null check comes first
        // so the other calls are not made on it; offline, no skin request is sent at all.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();

        if (isConnected){
            SkinJsonRequest skinJsonRequest = new SkinJsonRequest(
                    Request.Method.GET,
                    "https://content.example/minecraftskin/superhero/skin_craft.json",
                    new SkinResponseListener(SplashActivity.this),
                    new SkinErrorListener(SplashActivity.this)
            );
            RequestQueueProvider.getQueue(SplashActivity.this).add(skinJsonRequest);
        }

        final String OPENADS_ID = "YOUR_APP_OPEN_AD_UNIT_ID";

        IvanOpenAds.adUnitId = OPENADS_ID;
        AdRequest request = new AdRequest.Builder().build();
        int orientation = Configuration.ORIENTATION_PORTRAIT;
        // The ad is loaded with IvanOpenAds.context and loadCallback, and adUnitId is set just
        // before so that holder carries the same unit id.
        AppOpenAd.load(IvanOpenAds.context, OPENADS_ID, request, orientation, IvanOpenAds.loadCallback);

        int counter = 5000;
        // With counter 5000 the interval is 5000/5 = 1000 ms, so onTick runs about once a second
        // and does nothing; only the finish matters.
        timer = new CountDownTimer(counter, counter/5) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Runs after 5 s whether or not the skin request or the ad load has completed,
                // unless the splash was destroyed first.
                Intent intent = new Intent(getBaseContext(), HomeActivity.class);
                startActivity(intent);
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // A splash left before its 5 s opens no home screen.
        timer.cancel();
        super.onDestroy();
    }
}
