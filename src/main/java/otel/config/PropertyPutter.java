/*
 * BiConsumer that stores each key/value pair it receives into one captured HashMap, with kind
 * choosing the key handling. Kinds 0 to 3 normalize the key with ConfigUtil and put the string
 * value. Kinds 4 to 7 keep the key unchanged and store the value as a one-element list, either
 * replacing the old entry or merging with it.
 */
package otel.config;

import merging.ListMerger;

import io.opentelemetry.api.internal.ConfigUtil;
import io.opentelemetry.exporter.internal.grpc.GrpcExporterBuilder;
import io.opentelemetry.exporter.internal.http.HttpExporterBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.logging.Logger;

public final class PropertyPutter implements BiConsumer {
    public final int kind;
    public final HashMap map;
    
    public PropertyPutter(HashMap map,int kind) {
        this.kind = kind;
        this.map = map;
    }

    // The header cases read the builder's logger so that builder class is initialized first.
    @Override
    public final void accept(Object p, Object value) {
        int kind = this.kind;
        HashMap map = this.map;
        switch (kind) {
            case 0:
                String key = (String) p;
                String str = (String) value;
                // Environment-style keys are lowercased and underscores become dots, so
                // OTEL_SERVICE_NAME is stored as otel.service.name.
                map.put(ConfigUtil.normalizeEnvironmentVariableKey(key), str);
                return;
            case 1:
                // Uses toString on both arguments, so non-String keys and values are accepted; a
                // null key or value throws NullPointerException.
                map.put(ConfigUtil.normalizePropertyKey(p.toString()), value.toString());
                return;
            case 2:
                String str2 = (String) p;
                String str3 = (String) value;
                map.put(ConfigUtil.normalizePropertyKey(str2), str3);
                return;
            case 3:
                str = (String) p;
                str2 = (String) value;
                map.put(ConfigUtil.normalizePropertyKey(str), str2);
                return;
            case 4:
                str = (String) p;
                str2 = (String) value;
                Logger logger = GrpcExporterBuilder.LOGGER;
                // put replaces any earlier list, so for a repeated key only the last value is
                // kept.
                map.put(str, Collections.singletonList(str2));
                return;
            case 5:
                str = (String) p;
                str2 = (String) value;
                Logger logger2 = GrpcExporterBuilder.LOGGER;
                // merge stores the singleton list when the key is absent; otherwise it combines
                // the old and new lists through ListMerger(4).
                map.merge(str, Collections.singletonList(str2), new ListMerger(4));
                return;
            case 6:
                str = (String) p;
                str2 = (String) value;
                Logger logger3 = HttpExporterBuilder.LOGGER;
                map.put(str, Collections.singletonList(str2));
                return;
            default:
                str = (String) p;
                str2 = (String) value;
                Logger logger4 = HttpExporterBuilder.LOGGER;
                map.merge(str, Collections.singletonList(str2), new ListMerger(5));
                return;
        }
    }
}
