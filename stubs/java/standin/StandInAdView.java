package standin;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in base of the ad SDKs' banner views: a real, empty View that can sit in a container. It
 * keeps its ad unit and whether it was destroyed.
 */
public class StandInAdView extends FrameLayout {

    public String adUnitId;
    public boolean destroyed;

    public StandInAdView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void destroy() {
        destroyed = true;
    }
}
