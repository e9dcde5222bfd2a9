/*
 * Runnable that sends a CustomMessage.controller_send BridgeMessage, with 0 as its number and JSON
 * holding type "open_hook" plus the given message.
 */
package app.bridge;

import org.json.JSONObject;

public class OpenHookTask implements Runnable {

    public final String message;

    @Override
    public void run() {
        JSONObject json = new JSONObject();
        JsonHelper.put(json, "type", "open_hook");
        JsonHelper.put(json, "message", message);
        new BridgeMessage("CustomMessage.controller_send", 0, json).send();
    }

    public OpenHookTask(ActivityHost host, String message) {
        this.message = message;
    }

}
