/*
 * Returns, on each invoke, the flow of one of three local data sources in the repository, chosen
 * by the kind fixed at construction. Kinds 0 and 1 pick the first two sources, and any other value
 * falls to the departure profiles source.
 */
package app.charging;

import com.daldazo.repository.charging.TorneToRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class TorneToFlowSupplier implements Function0 {
    public final int kind;
    public final TorneToRepositoryImpl repository;

    public TorneToFlowSupplier(TorneToRepositoryImpl torneToRepositoryImpl, int i) {
        this.kind = i;
        this.repository = torneToRepositoryImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.repository.torneToLocalDataSource.getFlow();
            case 1:
                return this.repository.pendingRdpLocalDataSource.getFlow();
            default:
                return this.repository.departureProfilesLocalDataSource.getFlow();
        }
    }
}
