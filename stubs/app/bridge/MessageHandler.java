package app.bridge;

/**
 * Stand-in for the AdColony SDK's internal message handler.
 */
public interface MessageHandler {
    void handleMessage(BridgeMessage message);
}
