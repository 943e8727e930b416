package de.garnerix.truffles

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.flow.Flow

/**
 * Holder for Kotlin coroutine-based client and server APIs for de.garnerix.truffles.Search.
 */
object SearchGrpcKt {
  /**
   * The name is taken from SearchGrpc, so this holder and the Java stubs cannot disagree on it.
   */
  const val SERVICE_NAME: String = SearchGrpc.SERVICE_NAME

  /**
   * JvmStatic lets Java callers read this as a static getter on SearchGrpcKt.
   */
  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = SearchGrpc.getServiceDescriptor()

  /**
   * This is a server-streaming method: one SearchQuery in, zero or more SearchResponse messages
   * back.
   */
  val searchMethod: MethodDescriptor<SearchQueryOuterClass.SearchQuery,
      SearchResponseOuterClass.SearchResponse>
    @JvmStatic
    get() = SearchGrpc.getSearchMethod()

  /**
   * A stub for issuing RPCs to a(n) de.garnerix.truffles.Search service as suspending coroutines.
   */
  @StubFor(SearchGrpc::class)
  class SearchCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<SearchCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this whenever options such as a deadline are applied. Returning
    // this type keeps the suspending search API on the derived stub.
    override fun build(channel: Channel, callOptions: CallOptions): SearchCoroutineStub =
        SearchCoroutineStub(channel, callOptions)

    /**
     * Returns a [Flow] that, when collected, executes this RPC and emits responses from the
     * server as they arrive.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    fun search(request: SearchQueryOuterClass.SearchQuery, headers: Metadata = Metadata()): Flow<SearchResponseOuterClass.SearchResponse> =
        ClientCalls.serverStreamingRpc(
        channel,
        SearchGrpc.getSearchMethod(),
        request,
        callOptions,
        headers
      )
  }

  /**
   * Skeletal implementation of the de.garnerix.truffles.Search service based on Kotlin coroutines.
   */
  abstract class SearchCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns a [Flow] of responses to an RPC for de.garnerix.truffles.Search.search.
     * Fails with [Status.UNIMPLEMENTED] unless overridden.
     *
     * @param request The request from the client.
     */
    open fun search(request: SearchQueryOuterClass.SearchQuery): Flow<SearchResponseOuterClass.SearchResponse> =
        throw StatusException(Status.UNIMPLEMENTED.withDescription("Method de.garnerix.truffles.Search.search is unimplemented"))

    /**
     * This is final so the service descriptor and method wiring stay fixed. ::search dispatches to
     * the subclass override and runs in this.context. Without an override, callers get
     * UNIMPLEMENTED.
     */
    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(SearchGrpc.getServiceDescriptor())
      .addMethod(
        ServerCalls.serverStreamingServerMethodDefinition(
        context = this.context,
        descriptor = SearchGrpc.getSearchMethod(),
        implementation = ::search
      )).build()
  }
}
