/*
 * Builds the unary gRPC method descriptor for the OTLP logs Export call once, at class
 * initialization, pairing the request and response marshallers.
 */
package otlp.export;

import io.grpc.MethodDescriptor;

public abstract class LogsServiceGrpc {

  public static final MethodDescriptor EXPORT_METHOD;

  static {
    ExportRequestMarshaller requestMarshaller = new ExportRequestMarshaller();
    ExportResponseMarshaller responseMarshaller = new ExportResponseMarshaller();
    EXPORT_METHOD =
        MethodDescriptor.newBuilder()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(
                MethodDescriptor.generateFullMethodName(
                    "opentelemetry.proto.collector.logs.v1.LogsService", "Export"))
            .setRequestMarshaller(requestMarshaller)
            .setResponseMarshaller(responseMarshaller)
            .build();
  }
}
