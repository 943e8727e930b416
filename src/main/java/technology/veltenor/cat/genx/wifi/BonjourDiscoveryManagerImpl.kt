package technology.veltenor.cat.genx.wifi

/**
 * Same service type as below, with the trailing dot of a fully qualified DNS-SD name.
 */
const val EXPECTED_CAR2PHONE_SERVICE_FOR_DISCOVERY = "_car2phone._tcp."
const val EXPECTED_CAR2PHONE_SERVICE = "_car2phone._tcp"

const val DEFAULT_PORT_FOR_CLIENT: Int = 43250
const val BONJOUR_SERVICE_KEY_VIN = "VIN"
const val BONJOUR_SERVICE_KEY_ADVERTISEMENT = "advertisement"
const val BONJOUR_SERVICE_KEY_PORT = "port"
const val BONJOUR_SERVICE_KEY_GUESTIP = "car2PhoneGuestIP"
const val BONJOUR_SERVICE_KEY_HOSTIP = "car2PhoneHotspotIP"
