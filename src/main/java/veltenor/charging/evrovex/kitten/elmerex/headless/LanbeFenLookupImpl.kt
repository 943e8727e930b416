/*
 * Immutable value implementing LanbeFenLookup that pairs a status with optional connector details,
 * which default to null; HeadlessLanbeFenLookupMapper builds it.
 */
package veltenor.charging.evrovex.kitten.elmerex.headless

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

import veltenor.charging.evrovex.sdk.headless.internal.elmerex.ConnectorDetails
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup

@Stable
@Immutable
internal data class LanbeFenLookupImpl(
    override val status: LanbeFenLookup.Status,
    override val data: ConnectorDetails? = null
) : LanbeFenLookup
