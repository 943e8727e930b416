package de.garnerix.poidata.provider.genproto.v1

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.bidiStreamingRpc
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.bidiStreamingServerMethodDefinition
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Holder for Kotlin coroutine-based client and server APIs for garnerix.poidata.provider.v1.PoiDataProvider.
 */
public object PoiDataProviderGrpcKt {
  /**
   * This is the proto package plus the service name, not the Kotlin package. Clients address
   * methods as SERVICE_NAME/Method, so any change breaks the wire contract.
   */
  public const val SERVICE_NAME: String = "garnerix.poidata.provider.v1.PoiDataProvider"

  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
    get() = PoiDataProviderGrpc.getServiceDescriptor()

  /**
   * Each descriptor is read from PoiDataProviderGrpc on every access, so this object and the
   * Java-facing class always describe the same methods.
   */
  public val getPoiMethod:
      MethodDescriptor<PoiDataProviderRequest, PoiDataProviderResponse>
    @JvmStatic
    get() = PoiDataProviderGrpc.getGetPoiMethod()

  /**
   * GetPois is bidirectional: the client streams requests and the server streams responses over
   * one call. No one-to-one pairing of requests and responses is required.
   */
  public val getPoisMethod:
      MethodDescriptor<PoiDataProviderRequest, PoiDataProviderStreamResponse>
    @JvmStatic
    get() = PoiDataProviderGrpc.getGetPoisMethod()

  public val getFilteredPoisMethod:
      MethodDescriptor<PoiDataProviderFilterRequest, PoiDataProviderFilterResponse>
    @JvmStatic
    get() = PoiDataProviderGrpc.getGetFilteredPoisMethod()

  /**
   * A stub for issuing RPCs to a(n) garnerix.poidata.provider.v1.PoiDataProvider service as
   * suspending coroutines.
   */
  @StubFor(PoiDataProviderGrpc::class)
  public class PoiDataProviderCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<PoiDataProviderCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this when it derives a stub with changed CallOptions, such as a
    // deadline. It must return this type over exactly the given channel and options, or the
    // changed options are lost.
    override fun build(channel: Channel, callOptions: CallOptions): PoiDataProviderCoroutineStub =
        PoiDataProviderCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun getPoi(request: PoiDataProviderRequest, headers: Metadata = Metadata()):
        PoiDataProviderResponse = unaryRpc(
      channel,
      PoiDataProviderGrpc.getGetPoiMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Returns a [Flow] that, when collected, executes this RPC and emits responses from the
     * server as they arrive.  That flow finishes normally if the server closes its response with
     * [`Status.OK`][io.grpc.Status], and fails by throwing a [StatusException] otherwise.  If
     * collecting the flow downstream fails exceptionally (including via cancellation), the RPC
     * is cancelled with that exception as a cause.
     *
     * The [Flow] of requests is collected once each time the [Flow] of responses is
     * collected. If collection of the [Flow] of responses completes normally or
     * exceptionally before collection of `requests` completes, the collection of
     * `requests` is cancelled.  If the collection of `requests` completes
     * exceptionally for any other reason, then the collection of the [Flow] of responses
     * completes exceptionally for the same reason and the RPC is cancelled with that reason.
     *
     * @param requests A [Flow] of request messages.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    public fun getPois(requests: Flow<PoiDataProviderRequest>, headers: Metadata = Metadata()):
        Flow<PoiDataProviderStreamResponse> = bidiStreamingRpc(
      channel,
      PoiDataProviderGrpc.getGetPoisMethod(),
      requests,
      callOptions,
      headers
    )
    /**
     * Returns a [Flow] that, when collected, executes this RPC and emits responses from the
     * server as they arrive.  That flow finishes normally if the server closes its response with
     * [`Status.OK`][io.grpc.Status], and fails by throwing a [StatusException] otherwise.  If
     * collecting the flow downstream fails exceptionally (including via cancellation), the RPC
     * is cancelled with that exception as a cause.
     *
     * The [Flow] of requests is collected once each time the [Flow] of responses is
     * collected. If collection of the [Flow] of responses completes normally or
     * exceptionally before collection of `requests` completes, the collection of
     * `requests` is cancelled.  If the collection of `requests` completes
     * exceptionally for any other reason, then the collection of the [Flow] of responses
     * completes exceptionally for the same reason and the RPC is cancelled with that reason.
     *
     * @param requests A [Flow] of request messages.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    public fun getFilteredPois(requests: Flow<PoiDataProviderFilterRequest>, headers: Metadata =
        Metadata()): Flow<PoiDataProviderFilterResponse> = bidiStreamingRpc(
      channel,
      PoiDataProviderGrpc.getGetFilteredPoisMethod(),
      requests,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the garnerix.poidata.provider.v1.PoiDataProvider service based on Kotlin coroutines.
   */
  public abstract class PoiDataProviderCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Overrides that return normally complete the call with OK. Any StatusException thrown here
     * reaches the client with that status.
     */
    public open suspend fun getPoi(request: PoiDataProviderRequest): PoiDataProviderResponse =
        throw StatusException(UNIMPLEMENTED.withDescription("Method garnerix.poidata.provider.v1.PoiDataProvider.GetPoi is unimplemented"))

    /**
     * The default throws as soon as it is called, before any Flow exists, so the call fails with
     * UNIMPLEMENTED without ever collecting requests. An override must return a Flow. It may read
     * the request Flow any number of times and send responses in any order.
     */
    public open fun getPois(requests: Flow<PoiDataProviderRequest>):
        Flow<PoiDataProviderStreamResponse> = throw
        StatusException(UNIMPLEMENTED.withDescription("Method garnerix.poidata.provider.v1.PoiDataProvider.GetPois is unimplemented"))

    /**
     * Same contract as getPois: a bidirectional stream, here of filter requests and filter
     * responses.
     */
    public open fun getFilteredPois(requests: Flow<PoiDataProviderFilterRequest>):
        Flow<PoiDataProviderFilterResponse> = throw
        StatusException(UNIMPLEMENTED.withDescription("Method garnerix.poidata.provider.v1.PoiDataProvider.GetFilteredPois is unimplemented"))

    /**
     * Final so every method is always registered. A method left without an override still answers,
     * because its default throws StatusException with UNIMPLEMENTED and the client receives that
     * status. Each handler runs in this.context, which comes from the constructor's
     * coroutineContext.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(PoiDataProviderGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PoiDataProviderGrpc.getGetPoiMethod(),
      implementation = ::getPoi
    ))
      .addMethod(bidiStreamingServerMethodDefinition(
      context = this.context,
      descriptor = PoiDataProviderGrpc.getGetPoisMethod(),
      implementation = ::getPois
    ))
      .addMethod(bidiStreamingServerMethodDefinition(
      context = this.context,
      descriptor = PoiDataProviderGrpc.getGetFilteredPoisMethod(),
      implementation = ::getFilteredPois
    )).build()
  }
}
