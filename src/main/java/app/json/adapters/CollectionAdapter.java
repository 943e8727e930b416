/*
 * Moshi adapter that maps a JSON array to a Java collection and back, with every element handled
 * by the adapter in this.a. b() makes the empty target collection, fromJson fills it element by
 * element between beginArray and endArray, and toJson writes the elements in the collection's
 * iteration order.
 */
package app.json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

// kind 0 reads JSON arrays into an ArrayList, otherwise into a LinkedHashSet.
public final class CollectionAdapter extends com.squareup.moshi.k_2 {
    public final int kind;

    public CollectionAdapter(JsonAdapter elementAdapter, int kind) {
        super(elementAdapter);
        this.kind = kind;
    }

    /**
     * Returns a new empty collection on each call: an ArrayList for kind 0, a LinkedHashSet for
     * any other kind.
     */
    public final Collection b() {
        switch (this.kind) {
            case 0:
                return new ArrayList();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        switch (this.kind) {
            case 0: {
                // The ArrayList cast below holds because b() returns an ArrayList whenever kind is
                // 0.
                Collection result = b();
                reader.beginArray();
                while (reader.hasNext()) {
                    Object element = this.a.fromJson(reader);
                    ((ArrayList)result).add(element);
                }
                reader.endArray();
                return result;
            }
            default: {
                // A set keeps insertion order but drops equal elements: [1,1,2] reads as [1,2],
                // while kind 0 keeps [1,1,2]; an empty array gives an empty collection.
                Collection result = b();
                reader.beginArray();
                while (reader.hasNext()) { result.add(this.a.fromJson(reader)); }
                reader.endArray();
                return result;
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        switch (this.kind) {
            case 0: {
                // value must be a Collection or the cast throws ClassCastException; kind 0 writes
                // exactly as the default does.
                Collection collection = (Collection)value;
                writer.beginArray();
                for (Object element : collection) { this.a.toJson(writer, element); }
                writer.endArray();
                return;
            }
            default: {
                Collection collection = (Collection)value;
                writer.beginArray();
                for (Object element : collection) { this.a.toJson(writer, element); }
                writer.endArray();
                return;
            }
        }
    }

}
