package app.auth3

import com.daldazo.identitykit.IdKitToken

import technology.veltenor.cat.utility.result.Success

/**
 * An adaptor that extracts the access token from the given [tokenSupplier].
 */
internal class AccessTokenLookup(
    private val tokenSupplier: () -> IdKitToken,
) {
    /**
     * Retrieves the access token from the [tokenSupplier].
     */
    suspend operator fun invoke(): Success<String> =
        Success(tokenSupplier().getCurrentToken()?.raw?.accessToken!!)
}
