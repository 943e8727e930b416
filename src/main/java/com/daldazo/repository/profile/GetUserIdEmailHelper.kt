package com.daldazo.repository.profile

import com.daldazo.identitykit.IdentityKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the signed-in user's id and e-mail from the id token.
 */
class GetUserIdEmailHelper(private val identityKit: IdentityKit) {

    /**
     * Null while nobody is signed in. The token is read off the main thread, since reading it
     * may refresh it.
     */
    suspend fun getUserIdEmailHelper(): Pair<String, String?>? = withContext(Dispatchers.IO) {
        identityKit.token().getTokenSync()?.jwt?.idToken?.let { idToken -> idToken.sub to idToken.email }
    }
}
