package veltenor.charging.evrovex.sdk

/**
 * The backend the SDK talks to; EnvironmentDefinition holds the base URL of each.
 */
enum class Environment {
    Development,
    Test,
    Staging,
    Production,
    Mock,
    Local,
    LocalMock,
}
