/*
 * Suspend callback that Base64-encodes the first byte array it receives, confirms the key
 * installation with it, and then fetches vehicle data. The encoded key and the result are written
 * into shared Ref holders so the creator can read them.
 */
package app.mobilekey.ui

import android.util.Base64
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import kotlin.jvm.internal.Ref

class InstallKeyLambda(
    private val encodedKey: Ref.ObjectRef<String>,
    private val resultRef: Ref.BooleanRef,
    private val repository: MobileKeyRepository,
    private val activationCode: String,
) : suspend (Array<ByteArray>?) -> Unit {
    override suspend fun invoke(rc: Array<ByteArray>?) {
        // A null input returns at once, so both Refs keep their earlier values.
        if (rc == null) {
            return
        }
        // Flag 2 is Base64.NO_WRAP, so the output has no line breaks; only rc[0] is used, so rc
        // needs at least one element.
        encodedKey.element = Base64.encodeToString(rc[0], 2)
        resultRef.element = repository.confirmKeyInstallation(activationCode, encodedKey.element)
        // This runs after the confirmation whether it returned true or false.
        repository.fetchVehicleData(activationCode, true)
    }
}
