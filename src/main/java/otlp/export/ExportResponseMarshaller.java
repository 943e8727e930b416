/*
 * gRPC response marshaller that never reads the response stream and maps every reply to
 * VoidMessage.INSTANCE; stream always throws.
 */
package otlp.export;

import io.grpc.MethodDescriptor;

import java.io.InputStream;

public final class ExportResponseMarshaller implements MethodDescriptor.Marshaller {
  @Override
  public final InputStream stream(Object value) {
    VoidMessage message = (VoidMessage) value;
    throw new UnsupportedOperationException("Only for parsing");
  }

  @Override
  public final Object parse(InputStream stream) {
    return VoidMessage.INSTANCE;
  }
}
