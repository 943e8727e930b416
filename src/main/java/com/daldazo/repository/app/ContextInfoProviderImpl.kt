package com.daldazo.repository.app

import android.content.Context

/**
 * Reads the app facts from the given context.
 */
class ContextInfoProviderImpl(private val context: Context) : ContextInfoProvider {
    override val packageName: String
        get() = context.packageName
}
