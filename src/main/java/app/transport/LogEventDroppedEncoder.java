/*
 * Writes a LogEventDropped record as two fields, its dropped-event count and its reason, numbered
 * 1 and 3 through protoField.
 */
package app.transport;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.util2.UtilityFunctions;

import java.io.IOException;

public final class LogEventDroppedEncoder implements ObjectEncoder {

    public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
    public static final FieldDescriptor eventsDroppedCountDescriptor = UtilityFunctions.protoField(1, FieldDescriptor.builder("eventsDroppedCount"));
    /**
     * Number 3 follows 1 with no field 2 in between. The numbers are not consecutive, so keep them
     * exactly as written.
     */
    public static final FieldDescriptor reasonDescriptor = UtilityFunctions.protoField(3, FieldDescriptor.builder("reason"));

    @Override
    public final void encode(Object value, Object context) throws IOException {
        LogEventDropped logEventDropped = (LogEventDropped) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // The count is added first and the reason second, following the order of the field
        // numbers.
        objectEncoderContext.add(eventsDroppedCountDescriptor, logEventDropped.getEventsDroppedCount());
        objectEncoderContext.add(reasonDescriptor, logEventDropped.getReason());
    }
}
