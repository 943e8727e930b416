package veltenor.charging.evrovex.kitten.plugandchargeoffline.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The offline plug-and-charge overview of a vehicle, one kind per "responseType".
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("responseType")
sealed class PNCOfflineGetResponse {

    /** The brand's own contract, with the state of its toggle. */
    @Serializable
    data class LanveZoOfflineOverviewAudi(
        val toggleState: ToggleState,
    ) : PNCOfflineGetResponse() {
        @Serializable
        enum class ToggleState { ACTIVE, LOADING }
    }

    /** The list of contracts: the brand's state and the PCID to share. */
    @Serializable
    data class LanveZoOfflineOverviewList(
        val audiState: AudiState,
        val pcid: String? = null,
    ) : PNCOfflineGetResponse() {
        @Serializable
        enum class AudiState { SHOW_UPSELL, INACTIVE_SHOW_VEHICLE_POPUP, INACTIVE_DONT_SHOW_POPUP }
    }

    /** A third party's contract. */
    @Serializable
    data class LanveZoOfflineOverviewThirdParty(
        val providerName: String,
    ) : PNCOfflineGetResponse()
}
