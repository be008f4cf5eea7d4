/*
 * Checks that the privacy policy screen opens the one-page policy document in its PDFView, and
 * that back starts HomeActivity and finishes the screen.
 */
package com.torreza.mncrftpe.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.barteksc.pdfviewer.PDFView;
import com.torreza.mncrftpe.Fixtures;
import com.torreza.mncrftpe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void loadsThePolicyFromAssetsAndBackOpensHome() {
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        PDFView pdfView = privacy.findViewById(R.id.pdfView);
        assertEquals(1, pdfView.getPageCount());

        // Back is triggered by calling onBackPressed directly, not through a key event.
        privacy.onBackPressed();
        assertEquals(HomeActivity.class.getName(), Fixtures.nextStarted(privacy));
        assertTrue(privacy.isFinishing());
    }
}
