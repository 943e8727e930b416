/*
 * Carries the last change and update times of live and static information as unparsed strings,
 * alongside targets and data sources.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so JSON without any of these keys still decodes.
 */
@Serializable
data class Lifetime(

    @SerialName("last_change_live_information")
    val lastChangeLiveInformation: String? = null,

    @SerialName("last_update_static_information")
    val lastUpdateStaticInformation: String? = null,

    @SerialName("last_update_live_information")
    val lastUpdateLiveInformation: String? = null,

    val targets: List<String>? = null,

    @SerialName("data_sources")
    val dataSources: List<DataSource>? = null
)
