package navigation.search.remote

import io.grpc.CallCredentials
import io.grpc.Metadata
import io.grpc.Status

import java.util.concurrent.Executor

import technology.veltenor.cat.loggerinterface.Logger

public class BearerCredentials(
    public val token: String,
) : CallCredentials() {
    override fun applyRequestMetadata(
        requestInfo: RequestInfo,
        executor: Executor,
        applier: MetadataApplier,
    ) {
        // Headers are built on the supplied executor, not on the calling thread; a failure goes to
        // fail() as UNAUTHENTICATED with the cause, so the applier is completed either way.
        executor.execute {
            try {
                val headers = Metadata()
                headers.put(Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER), "Bearer $token")
                applier.apply(headers)
            } catch (e: Throwable) {
                Logger.e(throwable = e) { "Failed to apply metadata." }
                applier.fail(Status.UNAUTHENTICATED.withCause(e))
            }
        }
    }
}
