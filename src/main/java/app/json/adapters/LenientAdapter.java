/*
 * Wraps another JsonAdapter so that each read and write through it runs with leniency switched on,
 * for that one value only.
 */
package app.json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

// Reads and writes leniently, restoring the previous setting afterwards.
public final class LenientAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public LenientAdapter(JsonAdapter delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // The old flag is saved and restored in finally, so a shared reader is left as it was even
        // when the delegate throws.
        boolean previous = reader.isLenient();
        reader.setLenient(true);
        try {
            return this.delegate.fromJson(reader);
        } finally {
            reader.setLenient(previous);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // Same save-and-restore for the writer.
        boolean previous = writer.isLenient();
        writer.setLenient(true);
        try {
            this.delegate.toJson(writer, value);
        } finally {
            writer.setLenient(previous);
        }
    }

    @Override
    public String toString() {
        // Appends .lenient() to the delegate's text so the wrapping shows in adapter descriptions.
        return this.delegate + ".lenient()";
    }

}
