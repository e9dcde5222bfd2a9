package app.bridge;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AdColony SDK's internal ad-view container: it holds views by id and renders
 * nothing.
 */
public class ViewHost {

    public final Map<Integer, View> views = new HashMap<>();
    public final Map<Integer, HostedView> hostedViews = new HashMap<>();

    public boolean accepts(BridgeMessage message) {
        return true;
    }

    public void removeView(HostedView hostedView) {
    }
}
