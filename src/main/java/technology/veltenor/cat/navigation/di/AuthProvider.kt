// The tree holds only createNavigationModule's wiring of this class (NavigationModuleKt.kt); nothing reads its members.
package technology.veltenor.cat.navigation.di

/** Authentication source that NavigationServiceImpl and NavigationValidator are given. */
interface AuthProvider
