/*
 * Pairs one string key with one string value.
 */
package app.adapter;

public class KeyValue {

    public String key;
    public String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
