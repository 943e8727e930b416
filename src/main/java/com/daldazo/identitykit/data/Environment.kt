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
    Sandbox("https://identity-sandbox.vwgroup.io");

    internal fun getBaseIDKUrl(): String = baseUrl

    /**
     * The backend-for-frontend host whose authorize endpoint is the default login URL.
     */
    internal fun getBaseBFFUrl(): String = when (this) {
        Production -> "https://emea.bff.example"
        Sandbox -> "https://sb.emea.bff.example"
    }
}
