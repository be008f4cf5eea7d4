package standin;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the ad networks' servers, shared by the ad SDK stand-ins in stubs/. There is no ad
 * server here, so every load answers "no fill" unless a test's own call put its network in
 * filling. The answer is delivered later on the main looper, as a real SDK delivers it. Each load
 * and each shown ad is written down as "network:unit" for the tests to read.
 */
public final class AdServer {

    public static final Set<String> filling = new HashSet<>();
    public static final List<String> loads = new ArrayList<>();
    public static final List<String> shown = new ArrayList<>();

    private AdServer() {
    }

    public static void load(String network, String unit, Runnable onFill, Runnable onNoFill) {
        loads.add(network + ":" + unit);
        new Handler(Looper.getMainLooper()).post(filling.contains(network) ? onFill : onNoFill);
    }

    public static void show(String network, String unit) {
        shown.add(network + ":" + unit);
    }
}
