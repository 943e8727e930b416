/*
 * Writes a StorageMetrics record as two fields, the current cache size in bytes and the maximum
 * cache size in bytes, numbered 1 and 2 through protoField.
 */
package app.transport;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.util2.UtilityFunctions;

import java.io.IOException;

public final class StorageMetricsEncoder implements ObjectEncoder {

    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor currentCacheSizeBytesDescriptor = UtilityFunctions.protoField(1, FieldDescriptor.builder("currentCacheSizeBytes"));
    public static final FieldDescriptor maxCacheSizeBytesDescriptor = UtilityFunctions.protoField(2, FieldDescriptor.builder("maxCacheSizeBytes"));

    @Override
    public final void encode(Object value, Object context) throws IOException {
        StorageMetrics storageMetrics = (StorageMetrics) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // The current size is written before the maximum, matching the descriptor numbers.
        // GlobalMetricsEncoder nests this record under storageMetrics.
        objectEncoderContext.add(currentCacheSizeBytesDescriptor, storageMetrics.getCurrentCacheSizeBytes());
        objectEncoderContext.add(maxCacheSizeBytesDescriptor, storageMetrics.getMaxCacheSizeBytes());
    }
}
