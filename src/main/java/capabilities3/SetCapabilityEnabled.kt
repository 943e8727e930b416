/*
 * Callable action passing one capability identifier and enabled flag, plus the connector, vin and
 * actionsDelegate taken from UserCapabilities, to its repository's setCapabilityEnabled.
 */
package capabilities3

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.pellebex.usercapabilities.UserCapabilities

class SetCapabilityEnabled(
  private val capabilities: UserCapabilities,
  private val identifier: Capability.Identifier,
  private val enabled: Boolean
) {

  suspend operator fun invoke() = capabilities.repository.setCapabilityEnabled(
    identifier,
    enabled,
    capabilities.connector,
    capabilities.vin,
    capabilities.actionsDelegate
  )
}
