/*
 * Looks up a string resource by name, optionally formatted, and returns null when it cannot.
 */
package com.daldazo.repository.notification

interface StringResourceFinder {
    fun find(idName: String?, vararg formatArgs: Any): String?
}
