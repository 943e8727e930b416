package com.daldazo.identitykit.data

/**
 * Defines the Environments the SDK can act in.
 *
 * @param baseUrl The base URL of the environment.
 */
enum class Environment(internal val baseUrl: String) {
    /**
     * Base URLs have no trailing slash and no path.
     */
    Production("https://identity.vwgroup.io"),
    Sandbox("https://identity-sandbox.vwgroup.io")
}
