/*
 * Suspends to store the secure element's cardlet-presence answer in the caller's shared boolean
 * ref.
 */
package dky.plugin.devicecheck

import com.daldazo.dky.plugin.mdm.MdmRepository
import kotlin.jvm.internal.Ref

suspend fun CardletPresenceLambda(ref: Ref.BooleanRef, repository: MdmRepository) {
    ref.element = repository.secureElement.isCardletPresent()
}
