package com.daldazo.identitykit

import android.content.Context
import java.io.Serializable

/**
 * [CookieHandlerFactory] is a factory interface for creating instances of [CookieHandler].
 * It extends the [Serializable] interface.
 */
interface CookieHandlerFactory : Serializable {

    /**
     * Being Serializable lets the factory travel where a Context cannot; handlers are built later.
     */
    fun create(context: Context): CookieHandler
}
