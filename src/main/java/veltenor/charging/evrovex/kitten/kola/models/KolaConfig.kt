package veltenor.charging.evrovex.kitten.kola.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Tariff configuration, told apart by the "tariffType" field.
 */
@Serializable
@JsonClassDiscriminator("tariffType")
sealed class KolaConfig {

    //  region Dynamic configuration.

    @Serializable
    @SerialName("dynamic")
    data class KolaDynamicConfig(
        val eic: String
    ) : KolaConfig()

    //  endregion.

    //  region Static configuration.

    @Serializable
    @SerialName("static")
    data class KolaStaticConfig(
        val currency: KolaCurrency,
        val startsAt: String? = null,
        val endsAt: String? = null,
        val seasons: List<KolaSeason>
    ) : KolaConfig()

    //  endregion.
}
