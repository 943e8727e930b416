// The tree holds only createNavigationModule's wiring of this class (NavigationModuleKt.kt); nothing reads its members.
package technology.veltenor.cat.navigation.di

/** The navigation service a scope of createNavigationModule provides (bound to NavigationServiceImpl). */
interface NavigationService
