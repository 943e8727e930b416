package technology.cariad.cat.carkeykitui

/**
 * Which CarKeyKit UI navigation root to build: the production one or the one backed by a mock repository.
 */
enum class CarKeyKitNavRootType {
    Production,
    Mock,
}
