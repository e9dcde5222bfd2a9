package app.bridge;

import org.json.JSONObject;

/**
 * Stand-in for a message of the AdColony SDK's internal bus, which the copied AdColony files in
 * app.bridge use. No bus is rebuilt: send() goes nowhere.
 */
public class BridgeMessage {

    public final String type;
    public final JSONObject data;

    public BridgeMessage(String type, int moduleId, JSONObject data) {
        this.type = type;
        this.data = data;
    }

    public BridgeMessage reply(JSONObject data) {
        return new BridgeMessage(type, 0, data);
    }

    public void send() {
    }
}
