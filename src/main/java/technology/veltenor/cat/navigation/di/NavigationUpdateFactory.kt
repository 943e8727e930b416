// The tree holds only createNavigationModule's wiring of this class (NavigationModuleKt.kt); nothing reads its members.
package technology.veltenor.cat.navigation.di

/** Creates navigation-update streams from the maps-URL [NavigationUpdateProvider]. */
class NavigationUpdateFactory(
    private val navigationUpdateProvider: NavigationUpdateProvider,
    private val networkSseActionFactory: NetworkSseActionFactory,
)
