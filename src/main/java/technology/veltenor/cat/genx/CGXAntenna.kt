package technology.veltenor.cat.genx

/**
 * The core's antenna identifiers, as [rawValue]s that cross the native interface (see
 * [Antenna.cgxAntenna] and Int.antenna). The values follow the entries' order, as TransportType's do.
 */
internal enum class CGXAntenna(val rawValue: Int) {
    CGXAntennaInner(0),
    CGXAntennaOuter(1),
}
