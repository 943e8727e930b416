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
import kotlinx.coroutines.flow.Flow

/**
 * Holder for Kotlin coroutine-based client and server APIs for de.garnerix.truffles.Dopi.
 */
object DopiGrpcKt {
  /**
   * Taken from DopiGrpc so both APIs agree on one service name.
   */
  const val SERVICE_NAME: String = DopiGrpc.SERVICE_NAME

  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = DopiGrpc.getServiceDescriptor()

  val getDopiMethod: MethodDescriptor<DopiRequestOuterClass.DopiRequest, DopiResponseOuterClass.DopiResponse>
    @JvmStatic
    get() = DopiGrpc.getGetDopiMethod()

  /**
   * Coroutine-based client stub for the Dopi service.
   */
  @StubFor(DopiGrpc::class)
  class DopiCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<DopiCoroutineStub>(channel, callOptions) {
    // The base stub calls this to make the copies returned by option changes such as withDeadline,
    // so it must keep the channel and options it is given.
    override fun build(channel: Channel, callOptions: CallOptions): DopiCoroutineStub =
        DopiCoroutineStub(channel, callOptions)

    /**
     * Executes this server-streaming RPC and returns a [Flow] of response messages.
     * @param request The request message to send.
     * @param headers Metadata to attach to the request.
     * @return A [Flow] of responses from the operation.
     */
    fun getDopi(request: DopiRequestOuterClass.DopiRequest, headers: Metadata = Metadata()):
        Flow<DopiResponseOuterClass.DopiResponse> = ClientCalls.serverStreamingRpc(
      channel,
      DopiGrpc.getGetDopiMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the Dopi service based on Kotlin coroutines.
   */
  abstract class DopiCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response stream for Dopi.getDopi; fails as unimplemented unless overridden.
     *
     * @param request The request from the client.
     */
    open fun getDopi(request: DopiRequestOuterClass.DopiRequest):
        Flow<DopiResponseOuterClass.DopiResponse> = throw
        /**
         * Thrown as soon as getDopi is called, before any Flow exists. The server reports it to
         * the client as an UNIMPLEMENTED status.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method de.garnerix.truffles.Dopi.getDopi is unimplemented"))

    /**
     * Final, so every server routes the method through this one descriptor. Subclasses override
     * getDopi, not this, and each call runs in the context given to the constructor.
     */
    final override fun bindService(): ServerServiceDefinition = ServerServiceDefinition.builder(DopiGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = DopiGrpc.getGetDopiMethod(),
      implementation = ::getDopi
    )).build()
  }
}
