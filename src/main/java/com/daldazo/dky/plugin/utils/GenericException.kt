/*
 * Exception whose optional message is passed to the superclass and exposed as message.
 */
package com.daldazo.dky.plugin.utils

class GenericException(override val message: String? = null) : Exception(message)
