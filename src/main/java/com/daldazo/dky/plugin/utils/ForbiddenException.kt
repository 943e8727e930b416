/*
 * Throwable marker with no message, outside the Exception hierarchy.
 */
package com.daldazo.dky.plugin.utils

class ForbiddenException() : Throwable()
