/*
 * Applies one combined update: it sets the bottom sheet's flexible body text to a target state of
 * charge, then posts a recommendation smart card when none is listed yet.
 */
package ui.melrinia.mode

import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.TargetSocStatus
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.service.storage.stores.ChargingCareStatusEntity
import com.daldazo.service.storage.stores.LocalPayload
import com.daldazo.service.storage.stores.LocalSmartCard
import com.daldazo.ui.vehicle.batterycaremode.ActivateMelriNiaModeViewModel
import java.util.UUID
import kotlinx.coroutines.flow.update

class MelriNiaTargetSocCombiner(
    private val viewModel: ActivateMelriNiaModeViewModel,
) {
    suspend operator fun invoke(
        socStatus: TargetSocStatus?,
        smartCards: List<LocalSmartCard>,
        vehicle: Vehicle?,
        careStatusEntity: ChargingCareStatusEntity,
    ) {
        if (viewModel.isMelriNiaEnabled()) {
            // The stored target is matched by VIN, so with no vehicle this compares against null;
            // with no matching entry or no stored value the text falls back to "80".
            val value = careStatusEntity.chargingCareStatusList
                .firstOrNull { it.vin == vehicle?.vin }?.melriNiaTargetSocPct?.toString()
            viewModel.bottomSheetConfigs.update {
                // If the sheet has no bodyFlexible section, ?.copy leaves it null and the text is
                // dropped.
                it.copy(
                    bodyFlexible = it.bodyFlexible?.copy(
                        text = value ?: "80",
                    ),
                )
            }
        } else if (socStatus is TargetSocStatus.Available) {
            // With the mode off, only an Available status changes the text; any other status
            // leaves the sheet as it was.
            viewModel.bottomSheetConfigs.update {
                it.copy(
                    bodyFlexible = it.bodyFlexible?.copy(
                        text = socStatus.value.toString(),
                    ),
                )
            }
        }

        // The recommendation card is only added once.
        if (smartCards.any { it.type == "CMP_BCM_RECOMMENDATION" }) return

        // A new random id is made per call, so every emission before the card appears in
        // smartCards posts a fresh card.
        viewModel.smartCardFlow.value =
            LocalSmartCard(
                type = "CMP_BCM_RECOMMENDATION",
                payload =
                LocalPayload(
                    vin = vehicle?.vin,
                    name = vehicle?.displayName,
                ),
                source = "CMP",
                id = UUID.randomUUID().toString(),
            )
    }
}
