package com.daldazo

import com.daldazo.domain.models.profile.User
import com.daldazo.lib.storage.Store

/**
 * Holds the signed-in user, null while nobody is signed in; every Store call goes to delegate.
 */
class UserStore(
    private val store: Store<User?>,
) : Store<User?> by store
