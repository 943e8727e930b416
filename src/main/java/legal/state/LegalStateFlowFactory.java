/*
 * Builds, on each invoke, a fresh StateFlow backed by a LegalRepositoryImpl and shared in the
 * repository's scope. Kind 0 maps the repository's legal-data StateFlow into documents. Every
 * other kind feeds repository.ciam through transformLatest into legal data. Both kinds drop
 * consecutive equal values, start sharing according to whileInForeground built from
 * SharingStarted.Lazily with a tag, and begin at AsyncResponse.initializing().
 */
package legal.state;

import veltenor.charging.evrovex.sdk.headless.AsyncResponse;
import veltenor.charging.evrovex.sdk.headless.internal.WhileInForegroundKt;
import veltenor.charging.evrovex.sdk.headless.legal.LegalData;
import veltenor.charging.evrovex.sdk.headless.legal.internal.LegalRepositoryImpl;
import veltenor.charging.evrovex.sdk.headless.legal.internal.LegalRepositoryImpl$legalData_delegate$lambda$3$$inlined$flatMapLatest$1;
import veltenor.charging.evrovex.sdk.headless.legal.internal.LegalRepositoryImpl$legalDocuments_delegate$lambda$1$$inlined$map$1;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Lazily creates a StateFlow of a {@link LegalRepositoryImpl}: kind 0 gives the legal
 * documents, any other kind the legal data.
 */
public final class LegalStateFlowFactory implements Function0 {
    /**
     * 0 yields the documents flow and any other value yields the legal-data flow.
     */
    public final int kind;
    /**
     * Source of the flows and of the coroutine scope that runs their sharing.
     */
    public final LegalRepositoryImpl repository;

    public LegalStateFlowFactory(LegalRepositoryImpl repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Reads repository.getLegalData() at call time, so the documents flow depends on
            // whatever StateFlow that returns then.
            case 0: {
                StateFlow<AsyncResponse<LegalData>> legalData = repository.getLegalData();
                // distinctUntilChanged passes a value on only when it differs from the previous
                // one. stateIn then holds initializing() until the mapped upstream emits.
                return FlowKt.stateIn(
                        FlowKt.distinctUntilChanged(
                                new LegalRepositoryImpl$legalDocuments_delegate$lambda$1$$inlined$map$1(legalData)),
                        repository.scope,
                        WhileInForegroundKt.whileInForeground(SharingStarted.Companion.getLazily(), "LegalDocuments"),
                        AsyncResponse.Companion.initializing());
            }
            // Each new ciam value cancels the transform still running for the previous one,
            // because transformLatest restarts per emission.
            default: {
                // The same sharing setup as kind 0, differing only in the upstream and the tag.
                return FlowKt.stateIn(
                        FlowKt.distinctUntilChanged(FlowKt.transformLatest(repository.ciam,
                                new LegalRepositoryImpl$legalData_delegate$lambda$3$$inlined$flatMapLatest$1(null,
                                        repository))),
                        repository.scope,
                        WhileInForegroundKt.whileInForeground(SharingStarted.Companion.getLazily(), "LegalData"),
                        AsyncResponse.Companion.initializing());
            }
        }
    }
}
