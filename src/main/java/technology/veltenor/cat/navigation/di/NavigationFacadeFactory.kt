// The tree holds only createNavigationModule's wiring of this class (NavigationModuleKt.kt); nothing reads its members.
package technology.veltenor.cat.navigation.di

/** Creates navigation facades through the [NavigationFacadeProvider]. */
class NavigationFacadeFactory(
    private val facadeProvider: NavigationFacadeProvider,
)
