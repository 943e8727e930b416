package technology.cariad.cat.electricdrivingshareui

/**
 * Detail yields "evletec-ui-detail", the nested graph's start destination.
 */
internal sealed class Screen(routeSuffix: String) {
    val route = "evletec-ui-$routeSuffix"

    data object Detail : Screen("detail")
}
