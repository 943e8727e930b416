/*
 * Implements ServiceCardStrings by forwarding every member to ServiceCardStringsDemo through
 * Kotlin class delegation.
 */
package technology.cariad.cat.carkeykitui.servicecard

import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStringsDemo

class DemoServiceCardStrings : ServiceCardStrings by ServiceCardStringsDemo
