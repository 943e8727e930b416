package app.auth2

import com.daldazo.identitykit.internal.storage.TokenStorageImpl

/**
 * Wraps one TokenStorageImpl; the reference cannot change after construction.
 */
class TokenStorageHolder(val tokenStorage: TokenStorageImpl)
