package technology.veltenor.cat.navigation.search.model

/**
 * Defines in which environment the search runs.
 */
sealed class SearchEnvironment(
    val rawValue: String,
) {
    /**
     * The Search will be performed in the TESTING environment. This is the default value.
     */
    object Default : SearchEnvironment("testing")

    /**
     * Only Default is public, so code outside this module can select only the testing environment.
     */
    internal object Integration : SearchEnvironment("integration")

    internal object Production : SearchEnvironment("production")
}
