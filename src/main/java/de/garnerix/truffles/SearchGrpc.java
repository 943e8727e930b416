/*
 * Builds and caches the gRPC descriptors for one server-streaming search call, whose messages are
 * marshalled as protocol buffer lite. getSearchMethod lazily creates the method descriptor, and
 * getServiceDescriptor lazily wraps that same cached instance in a service descriptor. Both use
 * double-checked locking on the class object with volatile fields, so concurrent first callers
 * build each descriptor once.
 */
package de.garnerix.truffles;

/**
 * gRPC descriptors of the Search service (service and method names as the coroutine stub's
 * messages give them; messages marshalled as protocol buffer lite).
 */
public final class SearchGrpc {

  private SearchGrpc() {}

  public static final java.lang.String SERVICE_NAME = "de.garnerix.truffles.Search";

  /**
   * Null until the first getSearchMethod call, and written only under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<de.garnerix.truffles.SearchQueryOuterClass.SearchQuery,
      de.garnerix.truffles.SearchResponseOuterClass.SearchResponse> searchMethod;

  public static io.grpc.MethodDescriptor<de.garnerix.truffles.SearchQueryOuterClass.SearchQuery,
      de.garnerix.truffles.SearchResponseOuterClass.SearchResponse> getSearchMethod() {
    io.grpc.MethodDescriptor<de.garnerix.truffles.SearchQueryOuterClass.SearchQuery, de.garnerix.truffles.SearchResponseOuterClass.SearchResponse> getSearchMethodLocal;
    // Volatile read into a local; the fast path skips locking once the descriptor exists.
    if ((getSearchMethodLocal = SearchGrpc.searchMethod) == null) {
      synchronized (SearchGrpc.class) {
        // Re-check under the lock, since another thread may have built it while this one waited.
        if ((getSearchMethodLocal = SearchGrpc.searchMethod) == null) {
          // Streaming: one SearchQuery in, many SearchResponse messages out.
          SearchGrpc.searchMethod = getSearchMethodLocal =
              io.grpc.MethodDescriptor.<de.garnerix.truffles.SearchQueryOuterClass.SearchQuery, de.garnerix.truffles.SearchResponseOuterClass.SearchResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "search"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  de.garnerix.truffles.SearchQueryOuterClass.SearchQuery.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  de.garnerix.truffles.SearchResponseOuterClass.SearchResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSearchMethodLocal;
  }

  /**
   * Joins the names as gRPC expects, here giving "de.garnerix.truffles.Search/search".
   */
  private static java.lang.String generateFullMethodName(java.lang.String serviceName, java.lang.String methodName) {
    return io.grpc.MethodDescriptor.generateFullMethodName(serviceName, methodName);
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (SearchGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // getSearchMethod may take the class lock again; Java monitors are reentrant, so this
          // cannot deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getSearchMethod())
              .build();
        }
      }
    }
    return result;
  }
}
