package technology.veltenor.cat.navigation.search.model

/**
 * The market a search runs in: its country coding and region go into the search environment, and
 * its market name into the search host.
 */
enum class SearchMarketCountryCoding(
    val countryCoding: String,
    val region: String,
    val market: String,
) {
    AsiaPacific("AsiaPacific", "AsiaPacific", "AsiaPacific"),
    Australia("Australia", "Australia", "Australia"),
    Taiwan("Taiwan", "Taiwan", "Taiwan"),
    EU("EU", "EU", "EU"),
    India("India", "India", "India"),
    Israel("Israel", "Israel", "Israel"),
    Japan("Japan", "Japan", "Japan"),
    MiddleEast("MiddleEast", "MiddleEast", "MiddleEast"),
    MiddleSouthAmerica("MiddleSouthAmerica", "MiddleSouthAmerica", "MiddleSouthAmerica"),
    MiddleSouthAmerica2("MiddleSouthAmerica2", "MiddleSouthAmerica2", "MiddleSouthAmerica2"),
    NearEast("NearEast", "NearEast", "NearEast"),
    NorthAmericaCanadaMexico("NorthAmericaCanadaMexico", "NorthAmericaCanadaMexico", "NorthAmericaCanadaMexico"),
    NorthAfrica("NorthAfrica", "NorthAfrica", "NorthAfrica"),
    Korea("Korea", "Korea", "Korea"),
    SouthAfrica("SouthAfrica", "SouthAfrica", "SouthAfrica"),
}
