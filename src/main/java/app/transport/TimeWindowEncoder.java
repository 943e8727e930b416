/*
 * Writes a TimeWindow as its start and end times in milliseconds, as fields 1 and 2 through
 * protoField. ClientMetricsEncoder nests it under window.
 */
package app.transport;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.util2.UtilityFunctions;

import java.io.IOException;

public final class TimeWindowEncoder implements ObjectEncoder {

    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();
    public static final FieldDescriptor startMsDescriptor = UtilityFunctions.protoField(1, FieldDescriptor.builder("startMs"));
    public static final FieldDescriptor endMsDescriptor = UtilityFunctions.protoField(2, FieldDescriptor.builder("endMs"));

    @Override
    public final void encode(Object value, Object context) throws IOException {
        TimeWindow timeWindow = (TimeWindow) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Both values are written as read, with no check that the start comes before the end.
        objectEncoderContext.add(startMsDescriptor, timeWindow.getStartMs());
        objectEncoderContext.add(endMsDescriptor, timeWindow.getEndMs());
    }
}
