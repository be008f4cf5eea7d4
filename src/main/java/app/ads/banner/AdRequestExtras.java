/*
 * Packs one boolean under the key mute_audio into a new Bundle, built again on every call.
 */
package app.ads.banner;

import android.os.Bundle;

/** Extras that an AdMob request hands to the AppLovin mediation adapter. */
public class AdRequestExtras {

    public static Bundle create(boolean muteAudio) {
        Bundle extras = new Bundle();
        extras.putBoolean("mute_audio", muteAudio);
        return extras;
    }
}
