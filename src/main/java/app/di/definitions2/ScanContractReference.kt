/*
 * Exposes ScanCodeActivity's companion contract as a bound zero-argument property reference. Each
 * get reads contract from the receiver, which must be that companion or the cast fails.
 */
package app.di.definitions2

import com.daldazo.ui.qrcodescanner.ScanCodeActivity

import kotlin.jvm.internal.PropertyReference0Impl

class ScanContractReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference0Impl(
    receiver, owner, name, signature, flags
) {
    override fun get(): Any? = (receiver as ScanCodeActivity.Companion).contract
}
