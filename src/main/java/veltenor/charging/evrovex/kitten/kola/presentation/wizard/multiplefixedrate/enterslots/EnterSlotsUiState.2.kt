package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots

import veltenor.charging.evrovex.kitten.kola.models.KolaHourSlot

internal fun List<Slot>.toKolaHourSlots() = this.map {
    // Missing times become empty strings and a missing price becomes 0.
    KolaHourSlot(
        startTime = it.startTime.orEmpty(),
        endTime = it.endTime.orEmpty(),
        fixedRate = it.price?.toFloat() ?: 0f,
    )
}
