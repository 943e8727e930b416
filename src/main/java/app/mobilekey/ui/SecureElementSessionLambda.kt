/*
 * Builds a suspend callback for the result of opening a secure element session. When the session
 * is open, it sends one initial APDU built from the id, the lowercased request type and the
 * current time, and keyCreationLambda handles the reply.
 */
package app.mobilekey.ui

import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.utils.KeyUtils
import kotlin.jvm.internal.Ref

internal fun secureElementSessionLambda(
    mobileKeyRepository: MobileKeyRepository,
    id: String,
    requestType: String,
    keyCreated: Ref.BooleanRef
): suspend (Boolean?) -> Unit = { isOpen: Boolean? ->
    // Send the initial APDU; the connection is closed afterwards, also on failure.
    if (isOpen == true) {
        try {
            with(mobileKeyRepository) {
                // The !! throws if no secure element id is set, and the finally block still closes
                // the connection.
                val secureElementId = secureElement.secureElementID!!
                secureElement.transmitCommands(
                    arrayOf(
                        KeyUtils.createInitialAPDU(
                            id,
                            requestType.lowercase(),
                            System.currentTimeMillis()
                        )
                    ),
                    keyCreationLambda(
                        mobileKeyRepository,
                        id,
                        secureElementId,
                        keyCreated
                    )
                )
            }
        } finally {
            // This runs whether transmitCommands returns or throws. A null or false isOpen skips
            // both the send and the close.
            mobileKeyRepository.secureElement.closeConnection()
        }
    }
}
