/*
 * Exposes an optional message, null by default, and also passes it to Exception.
 */
package com.daldazo.domain.exceptions

class GenericException(override val message: String? = null) : Exception(message)
