/*
 * Handles a bridge message that removes a hosted view, using the integer id in its data.
 */
package app.bridge;

import android.view.View;

public class ViewRemover implements MessageHandler {

    public final ViewHost host;

    public ViewRemover(ViewHost host) {
        this.host = host;
    }

    @Override
    public void handleMessage(BridgeMessage message) {
        if (host.accepts(message)) {
            // optInt gives 0 when the id is absent or not a number.
            int id = message.data.optInt("id");
            View view = host.views.remove(Integer.valueOf(id));
            HostedView hostedView = host.hostedViews.remove(Integer.valueOf(id));
            // The id is cleared from both maps first. The view is removed only when both maps held
            // it; otherwise the id is logged as an error.
            if (view != null && hostedView != null) {
                host.removeView(hostedView);
            } else {
                // Nothing registered under this id
                Controller.get().errorLog().log(message.type, "" + id);
            }
        }
    }

}
