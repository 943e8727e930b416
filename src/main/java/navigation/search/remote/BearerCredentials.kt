package navigation.search.remote

import io.grpc.CallCredentials

import java.util.concurrent.Executor

public class BearerCredentials(
    public val token: String,
) : CallCredentials() {
    override fun applyRequestMetadata(
        requestInfo: RequestInfo,
        executor: Executor,
        applier: MetadataApplier,
    ) {
        // Headers are built on the supplied executor, not on the calling thread, through kind 0 of
        // TaskRunner.
        executor.execute(TaskRunner(applier, this, 0))
    }
}
