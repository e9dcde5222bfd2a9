/*
 * Finishes a screenshot save once the media scanner has indexed the file. It shows a toast, marks
 * the incoming JSON as successful and sends it back as the bridge message's reply.
 */
package app.bridge;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import org.json.JSONObject;

public class GalleryScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final JSONObject inputData;
    public final BridgeMessage bridgeMessage;

    @Override
    public void onScanCompleted(String path, Uri uri) {
        ToastHelper.show("Screenshot saved to Gallery!", Toast.LENGTH_SHORT);
        JsonHelper.put(inputData, "success", true);

        // The reply carries inputData itself, now with success set to true.
        bridgeMessage.reply(inputData).send();
    }

    public GalleryScanListener(ActivityHost activityHost, JSONObject inputData, BridgeMessage bridgeMessage) {
        this.inputData = inputData;
        this.bridgeMessage = bridgeMessage;
    }

}
