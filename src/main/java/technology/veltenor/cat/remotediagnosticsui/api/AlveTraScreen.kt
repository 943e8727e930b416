package technology.veltenor.cat.remotediagnosticsui.api

sealed class AlveTraScreen(path: String) {
    /**
     * Each route carries the prefix; Result gives "alvetra-ui-result".
     */
    val route = "alvetra-ui-$path"

    data object Start : AlveTraScreen("start")
    data object Result : AlveTraScreen("result")
    data object Details : AlveTraScreen("details")
}
