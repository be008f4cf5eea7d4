/*
 * Sets the home layout and wires its two buttons, each of which starts a new screen on top of this
 * one; the home screen is not finished, so Back returns to it.
 */
package com.torreza.mncrftpe.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torreza.mncrftpe.R;

/** Home screen, opened by the splash: its buttons open the menu and the privacy policy. */
public class HomeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Both listeners are set in onCreate, so they are attached again whenever the activity is
        // recreated.
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getBaseContext(), MainActivity.class));
            }
        });

        findViewById(R.id.btn_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getBaseContext(), PrivacyPolicyActivity.class));
            }
        });
    }
}
