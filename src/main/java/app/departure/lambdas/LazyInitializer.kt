package app.departure.lambdas

/**
 * The captureless () -> Unit callbacks that carry no state: kinds 0-2 are the charging location
 * detail preview's preferred-time, max-charging-current and delete presses
 * (app.garvivia.compose.ModuleLambdaDispatcher), kind 5 is the finishing Privorio success
 * screen's next step (app.navigation2.DestinationContent 3), which that screen never offers.
 * None of them captures anything, so each does nothing.
 */
class LazyInitializer(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
