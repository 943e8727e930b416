/*
 * Supplies, on each invoke, one of four charging flows from the repository, chosen by the kind
 * fixed at construction. Kinds 0 and 1 wrap their data source flow in a mapping flow. Kind 2 and
 * any other value return the data source flow directly.
 */
package app.charging;

import com.daldazo.domain.models.base.AsyncResult;
import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings;
import com.daldazo.domain.models.vehicle.status.ChargingSettings;
import com.daldazo.repository.charging.ChargingRepositoryImpl;
import com.daldazo.repository.charging.ChargingRepositoryImpl$chargeModeSettingsFlow_delegate$lambda$0$$inlined$map$1;
import com.daldazo.repository.charging.ChargingRepositoryImpl$chargingSettingsFlow_delegate$lambda$0$$inlined$map$1;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class ChargingFlowSupplier implements Function0 {
    public final int kind;
    public final ChargingRepositoryImpl repository;

    public ChargingFlowSupplier(ChargingRepositoryImpl chargingRepositoryImpl, int i) {
        this.kind = i;
        this.repository = chargingRepositoryImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind outside 0 to 2 falls to the charging status flow, so an unexpected code returns
        // that flow and does not throw.
        switch (this.kind) {
            case 0:
                Flow<AsyncResult<ChargingSettings>> flow = this.repository.chargingSettingsDataSource.getFlow();
                // Each call fetches the settings flow of AsyncResult values again and builds a new
                // wrapper around it, so no wrapper is shared between calls.
                return new ChargingRepositoryImpl$chargingSettingsFlow_delegate$lambda$0$$inlined$map$1(flow);
            case 1:
                Flow<AsyncResult<ChargeModeSettings>> flow2 = this.repository.chargeModeSettingsDataSource.getFlow();
                return new ChargingRepositoryImpl$chargeModeSettingsFlow_delegate$lambda$0$$inlined$map$1(flow2);
            case 2:
                return this.repository.chargingCareSettingsDataSource.getFlow();
            default:
                return this.repository.chargingStatusDataSource.getFlow();
        }
    }
}
