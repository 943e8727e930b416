/*
 * Builds the text for a failed deserialization, appending the JSON object through string
 * concatenation, which prints "null" for a null object.
 */
package app.obvovo;

import de.ixmevex.logger.L;

import org.json.JSONObject;

public final class DeserializeFailedLog extends L.Message {
    public final JSONObject json;

    public DeserializeFailedLog(JSONObject json) {
        this.json = json;
    }

    @Override
    public String onPrintMessage() {
        return "deserialize(): Failed to deserialize mobile key secure element from " + this.json;
    }
}
