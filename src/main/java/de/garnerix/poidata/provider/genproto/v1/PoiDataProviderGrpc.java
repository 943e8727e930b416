/*
 * Defines the client and server bindings for a remote service with three calls, GetPoi (one
 * request, one response) and GetPois and GetFilteredPois (both bidirectional streams). Each call's
 * method descriptor is built on first use and cached in a volatile static field, under a lock on
 * this class. Clients turn a Channel into one of four stub kinds, and each stub opens a call from
 * the cached descriptor and its own CallOptions. On the server side, bindService pairs every
 * descriptor with a MethodHandlers instance. That instance picks the matching AsyncService method
 * by an integer id.
 */
package de.garnerix.poidata.provider.genproto.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Holds only static members and nested types; the private constructor keeps it from being
 * instantiated.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class PoiDataProviderGrpc {

  private PoiDataProviderGrpc() {}

  /**
   * Each full method name is built from this value as the service name, a slash, then the method
   * name, for example SERVICE_NAME + "/GetPoi". Client and server must agree on the whole string
   * for a call to be routed.
   */
  public static final java.lang.String SERVICE_NAME = "garnerix.poidata.provider.v1.PoiDataProvider";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest,
      de.garnerix.poidata.provider.genproto.v1.PoiDataProviderResponse> getGetPoiMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPoi",
      requestType = de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest.class,
      responseType = de.garnerix.poidata.provider.genproto.v1.PoiDataProviderResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest,
      de.garnerix.poidata.provider.genproto.v1.PoiDataProviderResponse> getGetPoiMethod() {
    // Double-checked lazy initialisation reads the volatile field once into a local and returns it
    // without locking if it is set. Otherwise it takes the class lock and checks again, so
    // concurrent first callers still build only one descriptor. Returning the local rather than
    // re-reading the field keeps the result from being observed as null.
    io.grpc.MethodDescriptor<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest, de.garnerix.poidata.provider.genproto.v1.PoiDataProviderResponse> getGetPoiMethod;
    if ((getGetPoiMethod = PoiDataProviderGrpc.getGetPoiMethod) == null) {
      synchronized (PoiDataProviderGrpc.class) {
        if ((getGetPoiMethod = PoiDataProviderGrpc.getGetPoiMethod) == null) {
          // Stores into the shared field and the local in one step. The request and response
          // marshallers parse and serialise protobuf-lite messages, using each type's default
          // instance as the template.
          PoiDataProviderGrpc.getGetPoiMethod = getGetPoiMethod =
              io.grpc.MethodDescriptor.<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest, de.garnerix.poidata.provider.genproto.v1.PoiDataProviderResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetPoi"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(de.garnerix.poidata.provider.genproto.v1.PoiDataProviderResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetPoiMethod;
  }

  /**
   * Cache for the GetPois descriptor. It is filled with the same locking pattern as
   * getGetPoiMethod and stays null until the first call.
   */
  private static volatile io.grpc.MethodDescriptor<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest,
      de.garnerix.poidata.provider.genproto.v1.PoiDataProviderStreamResponse> getGetPoisMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPois",
      requestType = de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest.class,
      responseType = de.garnerix.poidata.provider.genproto.v1.PoiDataProviderStreamResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest,
      de.garnerix.poidata.provider.genproto.v1.PoiDataProviderStreamResponse> getGetPoisMethod() {
    io.grpc.MethodDescriptor<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest, de.garnerix.poidata.provider.genproto.v1.PoiDataProviderStreamResponse> getGetPoisMethod;
    // GetPois takes the same request type as GetPoi but is BIDI_STREAMING. Either side may send
    // any number of messages, and responses use the separate stream response type.
    if ((getGetPoisMethod = PoiDataProviderGrpc.getGetPoisMethod) == null) {
      synchronized (PoiDataProviderGrpc.class) {
        if ((getGetPoisMethod = PoiDataProviderGrpc.getGetPoisMethod) == null) {
          PoiDataProviderGrpc.getGetPoisMethod = getGetPoisMethod =
              io.grpc.MethodDescriptor.<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest, de.garnerix.poidata.provider.genproto.v1.PoiDataProviderStreamResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetPois"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(de.garnerix.poidata.provider.genproto.v1.PoiDataProviderStreamResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetPoisMethod;
  }

  /**
   * Cache for GetFilteredPois, which has its own filter request and response types, unlike the
   * other two calls.
   */
  private static volatile io.grpc.MethodDescriptor<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest,
      de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse> getGetFilteredPoisMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetFilteredPois",
      requestType = de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest.class,
      responseType = de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest,
      de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse> getGetFilteredPoisMethod() {
    io.grpc.MethodDescriptor<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest, de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse> getGetFilteredPoisMethod;
    if ((getGetFilteredPoisMethod = PoiDataProviderGrpc.getGetFilteredPoisMethod) == null) {
      synchronized (PoiDataProviderGrpc.class) {
        if ((getGetFilteredPoisMethod = PoiDataProviderGrpc.getGetFilteredPoisMethod) == null) {
          PoiDataProviderGrpc.getGetFilteredPoisMethod = getGetFilteredPoisMethod =
              io.grpc.MethodDescriptor.<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest, de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetFilteredPois"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetFilteredPoisMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PoiDataProviderStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub builds the stub with default CallOptions through this factory. Later
    // stubs derived with options such as a deadline go through the build override instead.
    io.grpc.stub.AbstractStub.StubFactory<PoiDataProviderStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PoiDataProviderStub>() {
        @java.lang.Override
        public PoiDataProviderStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PoiDataProviderStub(channel, callOptions);
        }
      };
    return PoiDataProviderStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static PoiDataProviderBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // The V2 blocking stub covers the unary call and both streaming calls, the streams through
    // BlockingClientCall handles.
    io.grpc.stub.AbstractStub.StubFactory<PoiDataProviderBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PoiDataProviderBlockingV2Stub>() {
        @java.lang.Override
        public PoiDataProviderBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PoiDataProviderBlockingV2Stub(channel, callOptions);
        }
      };
    return PoiDataProviderBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary calls on the service
   */
  public static PoiDataProviderBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // This blocking stub exposes only getPoi. The streaming calls are reachable only through the
    // async or V2 blocking stubs.
    io.grpc.stub.AbstractStub.StubFactory<PoiDataProviderBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PoiDataProviderBlockingStub>() {
        @java.lang.Override
        public PoiDataProviderBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PoiDataProviderBlockingStub(channel, callOptions);
        }
      };
    return PoiDataProviderBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PoiDataProviderFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub exposes only the unary call, with its result delivered through a
    // ListenableFuture.
    io.grpc.stub.AbstractStub.StubFactory<PoiDataProviderFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PoiDataProviderFutureStub>() {
        @java.lang.Override
        public PoiDataProviderFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PoiDataProviderFutureStub(channel, callOptions);
        }
      };
    return PoiDataProviderFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract. Each default answers the call with UNIMPLEMENTED, so an implementation
   * overrides only the calls it supports. For the two streaming methods, the returned observer is
   * where the server receives the client's request messages.
   */
  public interface AsyncService {

    default void getPoi(de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest request,
        io.grpc.stub.StreamObserver<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPoiMethod(), responseObserver);
    }

    default io.grpc.stub.StreamObserver<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest> getPois(
        io.grpc.stub.StreamObserver<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderStreamResponse> responseObserver) {
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getGetPoisMethod(), responseObserver);
    }

    default io.grpc.stub.StreamObserver<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest> getFilteredPois(
        io.grpc.stub.StreamObserver<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse> responseObserver) {
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getGetFilteredPoisMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service PoiDataProvider.
   */
  public static abstract class PoiDataProviderImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so subclasses cannot change how the service is registered. It passes this instance to
     * the static bindService, which wires all three calls.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return PoiDataProviderGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service PoiDataProvider.
   */
  public static final class PoiDataProviderStub
      extends io.grpc.stub.AbstractAsyncStub<PoiDataProviderStub> {
    private PoiDataProviderStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PoiDataProviderStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PoiDataProviderStub(channel, callOptions);
    }

    public void getPoi(de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest request,
        io.grpc.stub.StreamObserver<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderResponse> responseObserver) {
      // Each invocation creates a new ClientCall from the stub's channel and options. The single
      // response or error is delivered to responseObserver, and the method returns without
      // waiting.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPoiMethod(), getCallOptions()), request, responseObserver);
    }

    public io.grpc.stub.StreamObserver<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest> getPois(
        io.grpc.stub.StreamObserver<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderStreamResponse> responseObserver) {
      // The returned observer is the outgoing side of the stream: the caller sends requests with
      // onNext and ends its half with onCompleted. Server messages arrive in responseObserver
      // independently of the sending.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getGetPoisMethod(), getCallOptions()), responseObserver);
    }

    public io.grpc.stub.StreamObserver<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest> getFilteredPois(
        io.grpc.stub.StreamObserver<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse> responseObserver) {
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getGetFilteredPoisMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service PoiDataProvider.
   */
  public static final class PoiDataProviderBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<PoiDataProviderBlockingV2Stub> {
    private PoiDataProviderBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PoiDataProviderBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PoiDataProviderBlockingV2Stub(channel, callOptions);
    }

    public de.garnerix.poidata.provider.genproto.v1.PoiDataProviderResponse getPoi(de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest request) {
      // Blocks the calling thread until the response arrives. A failed call surfaces as a
      // StatusRuntimeException rather than a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPoiMethod(), getCallOptions(), request);
    }

    /**
     * Gives the caller a single handle for writing requests and reading responses synchronously on
     * its own thread. The library marks this API as experimental.
     */
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest, de.garnerix.poidata.provider.genproto.v1.PoiDataProviderStreamResponse>
        getPois() {
      return io.grpc.stub.ClientCalls.blockingBidiStreamingCall(
          getChannel(), getGetPoisMethod(), getCallOptions());
    }

    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest, de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse>
        getFilteredPois() {
      // Same as getPois, but with the filter request and filter response types.
      return io.grpc.stub.ClientCalls.blockingBidiStreamingCall(
          getChannel(), getGetFilteredPoisMethod(), getCallOptions());
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service PoiDataProvider.
   */
  public static final class PoiDataProviderBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<PoiDataProviderBlockingStub> {
    private PoiDataProviderBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PoiDataProviderBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PoiDataProviderBlockingStub(channel, callOptions);
    }

    public de.garnerix.poidata.provider.genproto.v1.PoiDataProviderResponse getPoi(de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest request) {
      // Blocks until the single response arrives, like the V2 stub's getPoi.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPoiMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service PoiDataProvider.
   */
  public static final class PoiDataProviderFutureStub
      extends io.grpc.stub.AbstractFutureStub<PoiDataProviderFutureStub> {
    private PoiDataProviderFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PoiDataProviderFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PoiDataProviderFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderResponse> getPoi(
        de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest request) {
      // The returned future completes with the response, or fails with the call's status if the
      // RPC ends in error.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPoiMethod(), getCallOptions()), request);
    }
  }

  /**
   * Identifiers that the switch statements in MethodHandlers branch on. They must stay distinct
   * and match the ids bindService passes for each descriptor.
   */
  private static final int METHODID_GET_POI = 0;
  private static final int METHODID_GET_POIS = 1;
  private static final int METHODID_GET_FILTERED_POIS = 2;

  /**
   * Implements all four server handler shapes so one class can be handed to any ServerCalls
   * adapter. The stored methodId decides which AsyncService method a given instance forwards to.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only the unary adapter calls this overload, and bindService gives that adapter only
      // METHODID_GET_POI. Any other id means the wiring and the ids disagree.
      switch (methodId) {
        case METHODID_GET_POI:
          serviceImpl.getPoi((de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest) request,
              (io.grpc.stub.StreamObserver<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Reached through the bidi-streaming adapter for the two streaming ids. The unchecked casts
      // hold because bindService builds each handler with type parameters that match its id.
      switch (methodId) {
        case METHODID_GET_POIS:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.getPois(
              (io.grpc.stub.StreamObserver<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderStreamResponse>) responseObserver);
        case METHODID_GET_FILTERED_POIS:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.getFilteredPois(
              (io.grpc.stub.StreamObserver<de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Creates the ServerServiceDefinition from the shared service descriptor. Each call's descriptor
   * is paired with an adapter of the matching call type wrapping a MethodHandlers for the same
   * service. A server that registers the result routes incoming calls by full method name.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetPoiMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest,
              de.garnerix.poidata.provider.genproto.v1.PoiDataProviderResponse>(
                service, METHODID_GET_POI)))
        .addMethod(
          getGetPoisMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest,
              de.garnerix.poidata.provider.genproto.v1.PoiDataProviderStreamResponse>(
                service, METHODID_GET_POIS)))
        .addMethod(
          getGetFilteredPoisMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest,
              de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse>(
                service, METHODID_GET_FILTERED_POIS)))
        .build();
  }

  /**
   * Cached service descriptor. It is built lazily, like the method descriptors, and shared by
   * bindService and any caller.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Same double-checked pattern as the method getters. The getters called inside this block take
    // the same class monitor again, which is allowed because Java monitors are reentrant. The
    // descriptor lists all three calls.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PoiDataProviderGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetPoiMethod())
              .addMethod(getGetPoisMethod())
              .addMethod(getGetFilteredPoisMethod())
              .build();
        }
      }
    }
    return result;
  }
}
