package technology.cariad.cat.remotediagnosticsui.api

/**
 * Base route of Remote Diagnostics UI entrypoint.
 *
 * It can be used to distinguish Remote Diagnostics UI
 * entrypoint among other SDK entrypoints.
 */
public const val BASE_ROUTE = "alvetra-ui-"
