package com.daldazo.lib.navigation

import java.util.UUID

/**
 * Generates random ids and remembers them, so that an id can later be checked as one that was
 * handed out by this class.
 */
class DeepLinkAccessGrantor {

    private val validIds by lazy { mutableListOf<String>() }

    fun generate() = UUID.randomUUID()
        .toString()
        .also { validIds.add(it) }

    /**
     * A null or unknown id gives false; ids are never removed, so they stay valid while this
     * instance lives.
     */
    fun isValid(id: String?): Boolean {
        return validIds.contains(id)
    }
}
