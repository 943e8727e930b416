package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import kotlinx.coroutines.flow.FlowCollector

/**
 * Colector que encuentra el timer específico por profileId y id
 */
class TorneToCollector(
	private val collector: FlowCollector<IxdaTor.TorneTo?>,
	private val model: EditIxdaTorViewModel
) : FlowCollector<List<IxdaTorProfile.ChargingTimersProfile>?> {
	override suspend fun emit(value: List<IxdaTorProfile.ChargingTimersProfile>?) {
		// Finds the profile by profileId, then the timer by id inside that profile only.
		// selectedTimer must be a TorneTo, or the cast throws ClassCastException.
		val profile = value?.firstOrNull { it.id == (model.selectedTimer as IxdaTor.TorneTo).profileId }
		collector.emit(profile?.timers?.firstOrNull { it.id == (model.selectedTimer as IxdaTor.TorneTo).id })
	}
}
