/*
 * Holds the saved values and the resume result of grantPermission while it is suspended;
 * invokeSuspend stores the resumed value, flags stateBits, then calls grantPermission again with
 * this object.
 */
package app.mobilekey.ui

import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository

// Continuation state holder for MobileKeyRepository.grantPermission.
class GrantPermissionContinuation(
    val repository: MobileKeyRepository,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var stateBits: Int = 0
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null
    var result: Any? = null
    override fun invokeSuspend(value: Any?): Any? {
        result = value
        // The sign bit is set on every resume, and the lower bits keep their stored value.
        stateBits = stateBits or (1 shl 31)
        return repository.grantPermission(null, null, this)
    }
}
