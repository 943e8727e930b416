/*
 * Wraps a raw integer mode, with named modes in the companion. Because equality compares only
 * rawValue, a freshly built Car2PhoneMode(3) equals mainControllerAwakeBusOn.
 */
package technology.veltenor.cat.genx

data class Car2PhoneMode(
    val rawValue: Int
) {
    companion object {
        val sleep = Car2PhoneMode(0)
        val batteryProtectionCan = Car2PhoneMode(1)
        val mainControllerAwakeBusOff = Car2PhoneMode(2)
        val mainControllerAwakeBusOn = Car2PhoneMode(3)
        val batteryProtectionAntenna = Car2PhoneMode(7)
        val functionActive = Car2PhoneMode(5)
        val pairingActive = Car2PhoneMode(4)
        val invalid = Car2PhoneMode(-1)
    }
}

/**
 * Only -1 maps to null. Any other Int is wrapped, even one with no named constant, such as 6.
 */
internal val Int.car2PhoneMode: Car2PhoneMode?
    get() =
        when (this) {
            Car2PhoneMode.invalid.rawValue -> null
            else -> Car2PhoneMode(this)
        }
