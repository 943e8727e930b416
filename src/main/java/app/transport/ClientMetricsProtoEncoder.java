/*
 * Encodes a ProtoEncoderDoNotUse wrapper by writing its ClientMetrics under the single field
 * clientMetrics.
 */
package app.transport;

import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientMetricsProtoEncoder implements ObjectEncoder {

    public static final ClientMetricsProtoEncoder INSTANCE = new ClientMetricsProtoEncoder();
    /**
     * Built with FieldDescriptor.of and given no protoField number, unlike the descriptors in the
     * other encoders here.
     */
    public static final FieldDescriptor clientMetricsDescriptor = FieldDescriptor.of("clientMetrics");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(clientMetricsDescriptor, ((ProtoEncoderDoNotUse) value).getClientMetrics());
    }
}
