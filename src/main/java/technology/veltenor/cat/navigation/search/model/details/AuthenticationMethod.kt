package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.utils.StringEnum
import technology.veltenor.cat.navigation.search.utils.AuthenticationMethodSerializer

/**
 * A way to start a charge at a charging station. Written as its constant name on the wire.
 */
@InternalApi
@Serializable(with = AuthenticationMethodSerializer::class)
enum class AuthenticationMethod : StringEnum {
    APP,
    ELLI_REMOTE,
    FRONT_DESK,
    MOBILE_WEBSITE,
    NO_AUTH,
    ONSITE_PAYMENT,
    PLUG_AND_CHARGE,
    QR,
    RFID;

    override val value: String get() = name
}
