/*
 * Works on lists of Slot without changing the list it is given. One helper checks that every slot
 * is filled. The other writes a changed slot into a copy, links the following slot's start to its
 * end and copies the first slot's price to the last. It then recomputes each slot's overlap flag.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.utils

import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.Slot
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Returns true for an empty list, since all finds no slot to fail.
 */
fun List<Slot>.areAllSlotsFilled(): Boolean = all { it.isFilled() }

const val MIDNIGHT_TIME = "00:00"

fun List<Slot>.updateSlots(
	changedSlotIndex: Int,
	updatedSlot: Slot,
): List<Slot> {
	val updatedList = this.toMutableList()
	// changedSlotIndex must lie in 0 until size, or this assignment throws.
	updatedList[changedSlotIndex] = updatedSlot

	// Keeps slots back to back: if slot 1 now ends at 08:00, slot 2 starts at 08:00.
	if (changedSlotIndex + 1 < this.size) updatedList[changedSlotIndex + 1] =
		updatedList[changedSlotIndex + 1].copy(startTime = updatedSlot.endTime)
	if (changedSlotIndex == 0) {
		updatedList[updatedList.lastIndex] =
			updatedList.last().copy(price = updatedSlot.price)
	}

	// A single slot keeps its old isSlotOverlapping value, because the check below is skipped.
	if (updatedList.size < 2) return updatedList

	val finalList =
		updatedList
			.mapIndexed { index, slot ->
				slot.copy(
					// Set when both times are present and either equal or the end
					// is not after the start (the last slot is exempt).
					isSlotOverlapping =
						slot.startTime.isNullOrEmpty().not() &&
							slot.endTime.isNullOrEmpty().not() &&
							(
								slot.startTime == slot.endTime ||
									(
										index != updatedList.lastIndex &&
											slot.endTime
												?.takeIf { it.isNotEmpty() }
												?.let {
													// Times must be HH:mm; other non-empty text makes
													// parse throw.
													LocalTime.parse(
														it,
														DateTimeFormatter.ofPattern("HH:mm"),
													)
												}?.let {
													// Adding 59 seconds to the start makes any end in
													// the same minute count as not after it. A slot from
													// 22:00 to 06:00 is flagged unless it is last.
													!it.isAfter(
														slot.startTime
															?.takeIf { start -> start.isNotEmpty() }
															?.let { start ->
																LocalTime.parse(
																	start,
																	DateTimeFormatter.ofPattern("HH:mm"),
																)
															}?.plusSeconds(59),
													)
												} ?: true
									)
							),
				)
			}
	return finalList
}
