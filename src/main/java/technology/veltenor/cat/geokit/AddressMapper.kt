package technology.veltenor.cat.geokit

/**
 * Lets a subclass act as a (String) -> Coordinate? function; invoke is final and delegates to
 * mapAddress.
 */
abstract class AddressMapper : (String) -> Coordinate? {

    abstract fun mapAddress(address: String): Coordinate?

    final override fun invoke(address: String): Coordinate? {
        return mapAddress(address)
    }
}
