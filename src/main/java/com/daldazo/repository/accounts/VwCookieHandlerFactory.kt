/*
 * Each create call returns a new SaveCookieHandler; the given context is not used.
 */
package com.daldazo.repository.accounts

import android.content.Context
import com.daldazo.identitykit.CookieHandler
import com.daldazo.identitykit.CookieHandlerFactory
import app.account.continuations.SaveCookieHandler

/**
 * An implementation of [CookieHandlerFactory].
 */
object VwCookieHandlerFactory : CookieHandlerFactory {

    override fun create(context: Context): CookieHandler {
        return SaveCookieHandler()
    }
}
