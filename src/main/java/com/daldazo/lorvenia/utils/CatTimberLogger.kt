/*
 * Adapts the CAT Logger interface to Timber. Each of the five level methods invokes the message
 * lambda and passes its text, with the throwable, to the Timber method of the same level. When a
 * tag is given, Timber's one-shot tag is set first.
 */
package com.daldazo.lorvenia.utils

import technology.veltenor.cat.loggerinterface.Logger
import timber.log.Timber

/**
 * Implementation of the CAT logger interface, using Timber.
 */
object CatTimberLogger : Logger {
    /**
     * A null tag calls Timber.d directly, so Timber and the planted trees choose the tag. The
     * other four level methods repeat the same null check. The lambda runs on every call, before
     * any tree decides whether to log it.
     */
    override fun d(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) {
        if (tag != null) {
            Timber.tag(tag).d(throwable, message())
        } else {
            Timber.d(throwable, message())
        }
    }

    override fun e(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) {
        if (tag != null) {
            Timber.tag(tag).e(throwable, message())
        } else {
            Timber.e(throwable, message())
        }
    }

    override fun i(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) {
        if (tag != null) {
            Timber.tag(tag).i(throwable, message())
        } else {
            Timber.i(throwable, message())
        }
    }

    override fun v(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) {
        if (tag != null) {
            Timber.tag(tag).v(throwable, message())
        } else {
            Timber.v(throwable, message())
        }
    }

    override fun w(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) {
        if (tag != null) {
            Timber.tag(tag).w(throwable, message())
        } else {
            Timber.w(throwable, message())
        }
    }
}
