package app.json;

import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

public final class JsonNameAccess extends JsonReaderInternalAccess {
    @Override
    public final void promoteNameToValue(JsonReader jsonReader) throws IOException {
        // Tree readers handle the promotion themselves.
        if (jsonReader instanceof JsonTreeReader) {
            ((JsonTreeReader) jsonReader).promoteNameToValue();
            return;
        }
        int i = jsonReader.l;
        if (i == 0) {
            i = jsonReader.c();
        }
        // Only the values 13, 12 and 14 are accepted, mapped to 9, 8 and 10. Anything else throws
        // with "a name".
        if (i == 13) {
            jsonReader.l = 9;
        } else if (i == 12) {
            jsonReader.l = 8;
        } else if (i == 14) {
            jsonReader.l = 10;
        } else {
            throw jsonReader.r("a name");
        }
    }
}
