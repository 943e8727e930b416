/*
 * Message-less Throwable marker; catch (e: Exception) does not catch it.
 */
package com.daldazo.dky.plugin.utils

class AuthorizationException : Throwable()
