/*
 * Request-side gRPC marshaller: stream casts the request to an OpenTelemetry Marshaler and wraps
 * it in a MarshalerInputStream, which gRPC reads to send the serialized bytes. parse throws, since
 * requests are only sent.
 */
package otel.export.grpc;

import io.grpc.MethodDescriptor;
import io.opentelemetry.exporter.internal.grpc.MarshalerInputStream;
import io.opentelemetry.exporter.internal.marshal.Marshaler;

import java.io.InputStream;

public final class TraceRequestMarshaller
        implements MethodDescriptor.Marshaller
{

    @Override public final Object parse(InputStream inputStream)
    {
        throw new UnsupportedOperationException("Only for serializing");
    }

    @Override public final InputStream stream(Object value)
    {
        Marshaler marshaledTelemetry = (Marshaler) value;
        //noinspection resource
        return new MarshalerInputStream(marshaledTelemetry);
    }

}
