/*
 * Gathers four unrelated single-argument actions behind one Function1, picking one by kind and
 * reading two boolean switches whose meaning changes with the kind. Kind 0 writes one URL-encoded
 * byte into a StringBuilder, and kind 1 rebuilds an overview UI state so that only the matching
 * contract can have modals open. Kind 2 publishes selection-handle details to Compose semantics,
 * and any other kind asks a router view model to navigate. Actions that only cause effects return
 * Unit.
 */
package app.privorio.http

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.selectionHandleInfoKey
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoContract
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiState
import io.ktor.http.CodecsKt
import technology.veltenor.appointmentbooking.base.api.ModuleVersion
import technology.veltenor.appointmentbooking.base.ui.screens.router.ModuleVersionRouterViewModel

// Single-argument action selected by [kind]; [target] is the captured object of that action.
class MultiActionFunction1(
    val target: Any?,
    val kind: Int,
    val primary: Boolean,
    val secondary: Boolean
) : Function1<Any?, Any?> {
    /**
     * Fixes kind 0, so the target is the StringBuilder receiving encoded output; its argument
     * order differs from the primary constructor.
     */
    constructor(primary: Boolean, target: StringBuilder, secondary: Boolean) : this(target, 0, primary, secondary)

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Appends one byte of a URL component, percent-encoding it where needed
                val builder = target as StringBuilder
                val b = input as Byte
                if (b == ' '.code.toByte()) {
                    if (primary) {
                        builder.append('+')
                    } else {
                        builder.append("%20")
                    }
                    return Unit
                }
                // Bytes in CodecsKt.a are always copied as characters, and bytes in CodecsKt.d
                // only while secondary is false; any other byte is replaced by the text
                // CodecsKt.d(b) returns.
                if (b in CodecsKt.a ||
                    (!secondary && b in CodecsKt.d)
                ) {
                    builder.append(b.toInt().toChar())
                    return Unit
                }
                builder.append(CodecsKt.d(b))
                return Unit
            }
            1 -> {
                // A null contract matches no item, so every modal flag ends up false.
                val contract = target as LanveZoContract?
                val state = input as LanveZoOverviewUiState
                
                val updatedPromoted = state.promotedContract?.let { promoted ->
                    val isPromotedContract = promoted == contract
                    promoted.copy(
                        isVehicleModalOpen = isPromotedContract && primary,
                        isDefaultModalOpen = isPromotedContract && secondary
                    )
                }
                
                // Every contract is copied, so flags left on others are cleared. Example:
                // contracts [A, B], target B, primary true and secondary false give A (false,
                // false) and B (true, false).
                val updatedContracts = state.contracts.map { contractItem ->
                    val isThisContract = contractItem == contract
                    contractItem.copy(
                        isVehicleModalOpen = isThisContract && primary,
                        isDefaultModalOpen = isThisContract && secondary
                    )
                }
                
                return state.copy(
                    promotedContract = updatedPromoted,
                    contracts = updatedContracts
                )
            }
            2 -> {
                val provider = target as OffsetProvider
                val semantics = input as SemanticsPropertyReceiver
                val offset = provider.provide()
                // primary picks the start or end handle and secondary the left or right anchor; an
                // unspecified offset still sets the info but marks it not visible.
                val handleType = if (primary) Handle.SelectionStart else Handle.SelectionEnd
                val anchor = if (secondary) SelectionHandleAnchor.Left else SelectionHandleAnchor.Right
                val visible = offset.isSpecified
                
                semantics.set(selectionHandleInfoKey, SelectionHandleInfo(
                    handle = handleType,
                    position = offset,
                    anchor = anchor,
                    visible = visible
                ))
                return Unit
            }
            else -> {
                val router = target as ModuleVersionRouterViewModel
                router.navigateToNewRequest(ModuleVersion.MSL_1_5, primary, secondary, -1)
                return Unit
            }
        }
    }
}
