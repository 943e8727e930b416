package com.daldazo.repository.app

/**
 * Facts about the running app that come from its Android context.
 */
interface ContextInfoProvider {
    val packageName: String
}
