/*
 * Collects the registrations made in the builder into a Module.
 */
package veltenor.charging.evrovex.lokator

internal fun module(builder: ModuleScope.() -> Unit): Module {
    val scope = ModuleScope()
    scope.builder()
    return Module(
        singles = scope.singles,
        factories = scope.factories
    )
}
