/*
 * Maps Antenna to CGXAntenna and back from an Int raw value. The reverse direction throws
 * IllegalArgumentException for any Int that matches neither antenna's raw value.
 */
package technology.veltenor.cat.genx

internal val Antenna.cgxAntenna: CGXAntenna
    get() =
        when (this) {
            Antenna.INNER -> CGXAntenna.CGXAntennaInner
            Antenna.OUTER -> CGXAntenna.CGXAntennaOuter
        }

internal val Int.antenna: Antenna
    get() {
        return when (this) {
            CGXAntenna.CGXAntennaInner.rawValue -> Antenna.INNER
            CGXAntenna.CGXAntennaOuter.rawValue -> Antenna.OUTER
            else -> throw IllegalArgumentException("Cannot map $this to a Vehicle.Antenna")
        }
    }
