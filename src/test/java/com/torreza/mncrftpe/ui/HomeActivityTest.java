/*
 * Checks HomeActivity's two buttons: their labels, and that a click starts the menu or the privacy
 * policy screen.
 */
package com.torreza.mncrftpe.ui;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import com.torreza.mncrftpe.Fixtures;
import com.torreza.mncrftpe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void wordedButtonsOpenTheMenuAndThePrivacyPolicy() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Button start = home.findViewById(R.id.btn_start);
        Button privacy = home.findViewById(R.id.btn_privacy);

        assertEquals("Start", start.getText().toString());
        start.performClick();
        // nextStarted consumes each started intent, so the check after the privacy click sees only
        // that later start.
        assertEquals(MainActivity.class.getName(), Fixtures.nextStarted(home));

        assertEquals("Privacy Policy", privacy.getText().toString());
        privacy.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), Fixtures.nextStarted(home));
    }
}
