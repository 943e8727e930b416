/*
 * Holds a key string and a value string. equals is not overridden, so two pairs compare equal only
 * if they are the same object.
 */
package store.config;

public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
