/*
 * Builds and caches the gRPC descriptors for one server-streaming method, getDopi, and for the
 * service holding it. getGetDopiMethod creates the method descriptor on first use, marshalling
 * request and response through the protobuf-lite marshaller of each message's default instance.
 * getServiceDescriptor builds the service descriptor the same way and obtains the method through
 * that getter. Both use double-checked locking on the class object over volatile fields, so
 * concurrent first callers share one instance and no call order is needed.
 */
package de.garnerix.truffles;

/**
 * gRPC descriptors of the Dopi service (service and method names as the coroutine stub's
 * messages give them; messages marshalled as protocol buffer lite).
 */
public final class DopiGrpc {

  private DopiGrpc() {}

  /**
   * Also prefixes the full method name: gRPC joins service and method with a slash, giving
   * "de.garnerix.truffles.Dopi/getDopi".
   */
  public static final java.lang.String SERVICE_NAME = "de.garnerix.truffles.Dopi";

  /**
   * Volatile, so a thread that reads a non-null value sees a fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<de.garnerix.truffles.DopiRequestOuterClass.DopiRequest,
      de.garnerix.truffles.DopiResponseOuterClass.DopiResponse> getDopiMethod;

  public static io.grpc.MethodDescriptor<de.garnerix.truffles.DopiRequestOuterClass.DopiRequest,
      de.garnerix.truffles.DopiResponseOuterClass.DopiResponse> getGetDopiMethod() {
    io.grpc.MethodDescriptor<de.garnerix.truffles.DopiRequestOuterClass.DopiRequest, de.garnerix.truffles.DopiResponseOuterClass.DopiResponse> getGetDopiMethodLocal;
    if ((getGetDopiMethodLocal = DopiGrpc.getDopiMethod) == null) {
      synchronized (DopiGrpc.class) {
        // Checked again under the lock because another thread may have built the descriptor while
        // this one waited.
        if ((getGetDopiMethodLocal = DopiGrpc.getDopiMethod) == null) {
          DopiGrpc.getDopiMethod = getGetDopiMethodLocal =
              io.grpc.MethodDescriptor.<de.garnerix.truffles.DopiRequestOuterClass.DopiRequest, de.garnerix.truffles.DopiResponseOuterClass.DopiResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getDopi"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  de.garnerix.truffles.DopiRequestOuterClass.DopiRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  de.garnerix.truffles.DopiResponseOuterClass.DopiResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local copy, which saves a second volatile read.
    return getGetDopiMethodLocal;
  }

  private static java.lang.String generateFullMethodName(java.lang.String serviceName, java.lang.String methodName) {
    return io.grpc.MethodDescriptor.generateFullMethodName(serviceName, methodName);
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (DopiGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetDopiMethod())
              .build();
        }
      }
    }
    return result;
  }
}
