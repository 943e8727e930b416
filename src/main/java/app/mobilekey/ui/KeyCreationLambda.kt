/*
 * Builds a suspend callback that receives the secure element's reply, Base64-encodes its first
 * entry and sends it with the id and secure element id to the createKey service. The HTTP outcome
 * is mapped to a Result. A failure or a missing binary ends the callback quietly. Otherwise the
 * decoded binary is sent back to the secure element, with InstallKeyLambda as the next callback,
 * which carries the encoded reply, the keyCreated flag, the repository and the id.
 */
package app.mobilekey.ui

import android.util.Base64
import com.daldazo.dky.plugin.extensions.ResponseExtension
import com.daldazo.dky.plugin.mdm.model.SecureElement
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.mobilekey.model.CreateKeyResponse
import com.daldazo.dky.plugin.mobilekey.model.KeyCreation
import compose.runtime.CodeHelpers.authorizationFailure
import compose.runtime.CodeHelpers.forbiddenFailure
import compose.runtime.CodeHelpers.genericFailure
import compose.runtime.CodeHelpers.httpFailure
import compose.runtime.CodeHelpers.networkFailure
import compose.runtime.CodeHelpers.retryAfterFailure
import kotlin.jvm.internal.Ref

// create a key using Lambda
internal fun keyCreationLambda(
    mobileKeyRepository: MobileKeyRepository,
    id: String,
    secureElementId: String,
    keyCreated: Ref.BooleanRef
): suspend (Array<ByteArray>?) -> Unit = it@{ response: Array<ByteArray>? ->
    // Without a response from the secure element there is nothing to create.
    if (response != null) {
        // Only the first reply entry is used, and NO_WRAP keeps the encoded string on a single
        // line.
        val baseTypeResponse =
            Base64.encodeToString(response[0], Base64.NO_WRAP)
        val createKeyHttpResponse =
            mobileKeyRepository.mbbFalService.createKey(
                id,
                secureElementId,
                CreateKeyResponse(
                    KeyCreation(
                        secureElement = SecureElement(secureElementId),
                        createKey = baseTypeResponse
                    )
                )
            )
        // Map the HTTP response to a result, with dedicated failures per status code.
        val createKeyResponseResult: Result<CreateKeyResponse> = when {
            // Status codes are checked only for an unsuccessful response, so a 401 reaches
            // authorizationFailure but a successful response never reaches that check.
            createKeyHttpResponse == null -> genericFailure()
            // A successful response with no body falls back to ResponseExtension.result instead of
            // failing outright.
            createKeyHttpResponse.isSuccessful ->
                createKeyHttpResponse.body()?.let { Result.success(it) }
                    ?: ResponseExtension.result(createKeyHttpResponse, CreateKeyResponse::class)
            createKeyHttpResponse.code() == 429 -> retryAfterFailure()
            createKeyHttpResponse.code() == 403 -> forbiddenFailure()
            createKeyHttpResponse.code() == 401 -> authorizationFailure()
            createKeyHttpResponse.code() == 599 -> networkFailure()
            else -> httpFailure(createKeyHttpResponse)
        }
        // Get the MkBinary from the create key response.
        val mkBinary = createKeyResponseResult
            .getOrElse {
                // return@it leaves the whole callback, so nothing is sent to the secure element
                // after a failed request.
                return@it
            }.mkCreation.mkBinary ?: return@it
        // Base64.DEFAULT also decodes input that contains line breaks.
        mobileKeyRepository.secureElement.transmitCommands(
            arrayOf(Base64.decode(mkBinary.toByteArray(), Base64.DEFAULT)),
            InstallKeyLambda(
                Ref.ObjectRef<String>().apply { element = baseTypeResponse },
                keyCreated,
                mobileKeyRepository,
                id
            )
        )
    }
}
