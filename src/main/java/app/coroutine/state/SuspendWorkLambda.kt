/*
 * Runs one of four suspend jobs as a one-argument suspend lambda, picked by kind. Kind 0 writes
 * WriterContent through a charset writer over a ByteWriteChannel, and kind 1 refreshes bearer
 * tokens from an HTTP response. Kinds 2 and 3 add a destination through one of two repository
 * types. create casts the captured values back to build a fresh instance per invocation.
 * invokeSuspend then starts the job with this instance as its continuation and returns either the
 * job's value or the suspension marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine.state

import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.statement.HttpResponse
import io.ktor.http.content.WriterContent
import io.ktor.util.cio.writer
import io.ktor.utils.io.ByteWriteChannel
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.io.use
import technology.veltenor.cat.weltetro.destination.DestinationsRepositoryImpl
import technology.veltenor.cat.weltetro.destination.VoyaDestinationsRepositoryImpl
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.VehicleDetails

/**
 * label is 0 until the job starts and 1 afterwards. Kind 1 keeps target null and holds the
 * provider and response in the two argument fields. The other kinds hold their receiver in target.
 */
class SuspendWorkLambda private constructor(
    private val kind: Int,
    private var label: Int,
    private var target: Any?,
    private val firstArgument: Any?,
    private val secondArgument: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {

    constructor(
        provider: BearerAuthProvider,
        response: HttpResponse,
        continuation: Continuation<Any?>?
    ) : this(1, 0, null, provider, response, continuation)

    /**
     * kind is taken as given. create calls this constructor only with 0, 2 or 3, because kind 1
     * has its own constructor above.
     */
    constructor(
        target: Any?,
        firstArgument: Any?,
        secondArgument: Any?,
        continuation: Continuation<Any?>?,
        kind: Int
    ) : this(kind, 0, target, firstArgument, secondArgument, continuation)

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> SuspendWorkLambda(
                target as ByteWriteChannel,
                firstArgument as Charset,
                secondArgument as WriterContent,
                continuation,
                0
            )
            1 -> SuspendWorkLambda(firstArgument as BearerAuthProvider, secondArgument as HttpResponse, continuation)
            2 -> SuspendWorkLambda(
                target as DestinationsRepositoryImpl,
                firstArgument as Destination,
                secondArgument as VehicleDetails,
                continuation,
                2
            )
            else -> SuspendWorkLambda(
                target as VoyaDestinationsRepositoryImpl,
                firstArgument as Destination,
                secondArgument as VehicleDetails,
                continuation,
                3
            )
        } as Continuation<Unit>
    }

    override fun invoke(completion: Continuation<Any?>): Any? =
        (create(completion) as SuspendWorkLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> result.getOrThrow()
            // Resumed with the outcome of the work started below.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Setting label first means that a resume after suspension takes branch 1 and returns the
        // result, instead of running the job a second time.
        label = 1
        return suspend<Any?> {
            when (kind) {
                0 -> {
                    val channel = target as ByteWriteChannel
                    val charset = firstArgument as Charset
                    val writerContent = secondArgument as WriterContent
                    // use closes the writer once body returns or throws, so the writer never
                    // outlives the job.
                    channel.writer(charset).use { writer -> writerContent.body(writer) }
                    Unit
                }
                1 -> {
                    val provider = firstArgument as BearerAuthProvider
                    val response = secondArgument as HttpResponse
                    // The refresh parameters carry the client of the response's call, the response
                    // itself and the token loaded from the provider's holder. The job returns
                    // whatever refreshTokens returns.
                    val params = RefreshTokensParams(response.call.client, response, provider.tokensHolder.loadToken())
                    provider.refreshTokens(params)
                }
                2 -> {
                    val repo = target as DestinationsRepositoryImpl
                    // The local dm version is read first and sent with the destination and vehicle
                    // details to the remote source. The remote reply goes to
                    // refreshDestinationsIfNecessary, and that call's result becomes the job's
                    // result.
                    val dmVersion = repo.localDataSource.getDmVersion()
                    repo.refreshDestinationsIfNecessary(
                        repo.remoteDataSource.addDestination(
                            dmVersion,
                            firstArgument as Destination,
                            secondArgument as VehicleDetails
                        )
                    )
                }
                else -> {
                    // Same sequence as kind 2, but on VoyaDestinationsRepositoryImpl and its own
                    // data sources.
                    val repo = target as VoyaDestinationsRepositoryImpl
                    val dmVersion = repo.localDataSource.getDmVersion()
                    repo.refreshDestinationsIfNecessary(
                        repo.remoteDataSource.addDestination(
                            dmVersion,
                            firstArgument as Destination,
                            secondArgument as VehicleDetails
                        )
                    )
                }
            }
        }.startCoroutineUninterceptedOrReturn(this)
    }
}
