/*
 * Builds the gRPC method descriptor for the collector's unary trace Export call once, when the
 * class is first loaded. It pairs the request marshaller that serializes a Marshaler with the
 * response marshaller that ignores the reply.
 */
package otel.export.grpc;

import io.grpc.MethodDescriptor;

public abstract class TraceServiceDescriptors
{

    static
    {
        TraceRequestMarshaller traceRequestMarshaller = new TraceRequestMarshaller();
        EmptyResponseMarshaller emptyResponseMarshaller = new EmptyResponseMarshaller();
        String serviceName = "opentelemetry.proto.collector.trace.v1.TraceService";
        String name = "Export";
        // generateFullMethodName joins service and method with a slash, giving
        // opentelemetry.proto.collector.trace.v1.TraceService/Export.
        exportMethod = MethodDescriptor.newBuilder()
                                       .setType(MethodDescriptor.MethodType.UNARY)
                                       .setFullMethodName(MethodDescriptor.generateFullMethodName(serviceName, name))
                                       .setRequestMarshaller(traceRequestMarshaller)
                                       .setResponseMarshaller(emptyResponseMarshaller)
                                       .build();
    }

    public static final MethodDescriptor exportMethod;
}
