/*
 * Keeps renamePermission's suspended state: three saved values, a response extension, an integer
 * count and the last resumed value, which invokeSuspend records before calling renamePermission
 * again with this object.
 */
package app.mobilekey.ui

import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository

// Continuation state holder for MobileKeyRepository.renamePermission.
class RenamePermissionContinuation(
    val repository: MobileKeyRepository,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var stateBits: Int = 0
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var responseExtension: com.daldazo.dky.plugin.extensions.ResponseExtension? = null
    var savedCount: Int = 0
    var result: Any? = null
    override fun invokeSuspend(value: Any?): Any? {
        result = value
        // Only the sign bit is added, so any state held in the lower bits survives the resume.
        stateBits = stateBits or (1 shl 31)
        return repository.renamePermission(null, 0, null, this)
    }
}
