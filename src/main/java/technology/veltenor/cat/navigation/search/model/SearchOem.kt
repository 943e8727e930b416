package technology.veltenor.cat.navigation.search.model

/**
 * The vehicle brand a search is made for, which selects brand-specific results such as dealers.
 */
enum class SearchOem(val value: String) {
    Volkswagen("Volkswagen"),
    Audi("Audi"),
    Porsche("Porsche"),
    Cupra("Cupra"),
    Seat("Seat"),
}
