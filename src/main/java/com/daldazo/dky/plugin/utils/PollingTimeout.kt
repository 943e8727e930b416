/*
 * Message-less Throwable marker; Exception handlers do not catch it.
 */
package com.daldazo.dky.plugin.utils

class PollingTimeout : Throwable()
