/*
 * Writes a LogSourceMetrics record as two fields: its log source as number 1 and its list of
 * LogEventDropped entries as number 2. Each entry has the type LogEventDroppedEncoder writes, and
 * ClientMetricsEncoder adds lists of these records under logSourceMetrics.
 */
package app.transport;

import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.util2.UtilityFunctions;

import java.io.IOException;

public final class LogSourceMetricsEncoder implements ObjectEncoder {

    public static final LogSourceMetricsEncoder INSTANCE = new LogSourceMetricsEncoder();
    public static final FieldDescriptor logSourceDescriptor = UtilityFunctions.protoField(1, FieldDescriptor.builder("logSource"));
    public static final FieldDescriptor logEventDroppedDescriptor = UtilityFunctions.protoField(2, FieldDescriptor.builder("logEventDropped"));

    @Override
    public final void encode(Object value, Object context) throws IOException {
        LogSourceMetrics logSourceMetrics = (LogSourceMetrics) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(logSourceDescriptor, logSourceMetrics.getLogSource());
        // The whole list is passed to the context in one add call, and the context handles each
        // element.
        objectEncoderContext.add(logEventDroppedDescriptor, logSourceMetrics.getLogEventDroppedList());
    }
}
