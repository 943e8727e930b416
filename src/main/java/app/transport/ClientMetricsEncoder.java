/*
 * Writes a ClientMetrics value into an ObjectEncoderContext as four named fields: its time window,
 * its list of per-log-source metrics, its global metrics and its app namespace. Each descriptor
 * pairs a field name with the number given to protoField, numbered 1 to 4 in that order. The
 * single INSTANCE holds no per-call state, so one object can encode any number of values.
 */
package app.transport;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.util2.UtilityFunctions;

import java.io.IOException;

public final class ClientMetricsEncoder implements ObjectEncoder {

    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldDescriptor windowDescriptor = UtilityFunctions.protoField(1, FieldDescriptor.builder("window"));
    public static final FieldDescriptor logSourceMetricsDescriptor = UtilityFunctions.protoField(2, FieldDescriptor.builder("logSourceMetrics"));
    public static final FieldDescriptor globalMetricsDescriptor = UtilityFunctions.protoField(3, FieldDescriptor.builder("globalMetrics"));
    public static final FieldDescriptor appNamespaceDescriptor = UtilityFunctions.protoField(4, FieldDescriptor.builder("appNamespace"));

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ClientMetrics clientMetrics = (ClientMetrics) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // The window, the log source list and the global metrics are nested values. Their types
        // are the ones written by TimeWindowEncoder, LogSourceMetricsEncoder and
        // GlobalMetricsEncoder in this package.
        objectEncoderContext.add(windowDescriptor, clientMetrics.getWindowInternal());
        objectEncoderContext.add(logSourceMetricsDescriptor, clientMetrics.getLogSourceMetricsList());
        objectEncoderContext.add(globalMetricsDescriptor, clientMetrics.getGlobalMetricsInternal());
        objectEncoderContext.add(appNamespaceDescriptor, clientMetrics.getAppNamespace());
    }
}
