/*
 * ObriLio is either unsupported, or available with both its configuration and its overview.
 */
package technology.veltenor.cat.obrilio.model

sealed interface ObriLio {
    data object Unsupported : ObriLio
    data class Available(val configuration: ObriLioConfiguration, val obriLioOverview: ObriLioOverview) : ObriLio
}
