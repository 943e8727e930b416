package technology.cariad.cat.carkeykitui

import com.kiwi.navigationcompose.typed.Destination
import kotlinx.serialization.Serializable
import technology.veltenor.cat.carkeykitui.api.PairingParams
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

/**
 * Represents the root destination for navigating within the CarKeyKitUi navigation graph.
 * This sealed interface defines different configurations for the root of the navigation graph,
 * encapsulating the necessary pairing parameters.
 */
@Serializable
internal sealed interface CarKeyKitNavRoot : Destination {

    /**
     * The configuration parameters required for initiating a pairing process in the CarKeyKitUI module.
     */
    val pairingParams: PairingParams

    /**
     * Represents the production configuration of the CarKeyKit UI navigation graph.
     *
     * @property pairingParams The configuration parameters required for initiating a pairing process in the production environment.
     */
    @Serializable
    data class Production(
        override val pairingParams: PairingParams,
    ) : CarKeyKitNavRoot

    /**
     * Represents the root navigation destination for testing purposes within the CarKeyKitUi module.
     * This class is used to define the root navigation graph in a testing environment.
     *
     * @param pairingParams The configuration parameters required for initiating a pairing process.
     */
    @OnlyForTesting
    @Serializable
    data class Mock(
        override val pairingParams: PairingParams,
    ) : CarKeyKitNavRoot

}
