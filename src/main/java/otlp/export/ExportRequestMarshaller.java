/*
 * gRPC request marshaller that sends a Marshaler by streaming its serialized bytes through
 * MarshalerInputStream; parse always throws UnsupportedOperationException.
 */
package otlp.export;

import io.grpc.MethodDescriptor;
import io.opentelemetry.exporter.internal.grpc.MarshalerInputStream;
import io.opentelemetry.exporter.internal.marshal.Marshaler;

import java.io.InputStream;

public final class ExportRequestMarshaller implements MethodDescriptor.Marshaller {
  @Override
  public final InputStream stream(Object value) {
    Marshaler marshaler = (Marshaler) value;
    return new MarshalerInputStream(marshaler);
  }

  @Override
  public final Object parse(InputStream stream) {
    throw new UnsupportedOperationException("Only for serializing");
  }
}
