/*
 * Writes a GlobalMetrics value as a single field, storageMetrics, numbered 1 through protoField.
 * The nested value has the type that StorageMetricsEncoder writes.
 */
package app.transport;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.util2.UtilityFunctions;

import java.io.IOException;

public final class GlobalMetricsEncoder implements ObjectEncoder {

    public static final GlobalMetricsEncoder INSTANCE = new GlobalMetricsEncoder();
    /**
     * This is the only descriptor, so the encoded form holds nothing besides the storage metrics.
     */
    public static final FieldDescriptor storageMetricsDescriptor = UtilityFunctions.protoField(1, FieldDescriptor.builder("storageMetrics"));

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(storageMetricsDescriptor, ((GlobalMetrics) value).getStorageMetricsInternal());
    }
}
