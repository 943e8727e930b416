/*
 * Wraps a JsonAdapter and switches one reader or writer option around the delegate call: kind 0
 * turns on serializeNulls during toJson, any other kind turns on failOnUnknown during fromJson.
 * The other direction passes straight to the delegate, and toString names the active mode.
 */
package app.json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

// kind 0 serializes nulls while writing; otherwise fails on unknown names while reading.
public final class ModeWrappingAdapter extends JsonAdapter {
    public final int kind;
    public final JsonAdapter delegate;

    public ModeWrappingAdapter(JsonAdapter delegate, int kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public boolean a() {
        switch (this.kind) {
            case 0:
                return this.delegate.a();
            default:
                return this.delegate.a();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        switch (this.kind) {
            case 0:
                return this.delegate.fromJson(reader);
            default: {
                // The saved flag is restored in finally, so the shared reader returns to its
                // earlier setting whether the delegate returns or throws.
                boolean previousFailOnUnknown = reader.failOnUnknown();
                reader.setFailOnUnknown(true);
                try {
                    return this.delegate.fromJson(reader);
                } finally {
                    reader.setFailOnUnknown(previousFailOnUnknown);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        switch (this.kind) {
            case 0: {
                // Same pattern for the writer: while the delegate runs, null values are written as
                // JSON null instead of being skipped, then the old setting comes back.
                boolean previousSerializeNulls = writer.getSerializeNulls();
                writer.setSerializeNulls(true);
                try {
                    this.delegate.toJson(writer, value);
                    return;
                } finally {
                    writer.setSerializeNulls(previousSerializeNulls);
                }
            }
            default:
                this.delegate.toJson(writer, value);
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.delegate + ".serializeNulls()";
            default:
                return this.delegate + ".failOnUnknown()";
        }
    }

}
