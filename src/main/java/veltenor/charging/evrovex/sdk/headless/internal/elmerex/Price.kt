package veltenor.charging.evrovex.sdk.headless.internal.elmerex

import android.os.Parcelable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import kotlinx.parcelize.Parcelize

/**
 * Represents a price item of a connector.
 *
 * @param formattedDisplay The displayable representation of the price.
 * @param formattedValue The optional formatted value of the price.
 * @see ConnectorDetails
 */
@EvroVexSdkInternalApi
@Parcelize
public data class Price(
    public val formattedDisplay: String,
    public val formattedValue: String? = null
) : Parcelable
