/*
 * Timber tree that sends INFO-and-above calls to Firebase Crashlytics. Each such call adds a
 * breadcrumb line. ERROR calls without a throwable, and any throwable that isNetworkException does
 * not match anywhere in its cause chain, are also recorded as non-fatal exceptions.
 */
package com.daldazo.lorvenia.utils

import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.daldazo.domain.exceptions.NetworkError
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority >= Log.INFO) {
            if (t != null) {
                // With a throwable, the breadcrumb holds the throwable's message or its class
                // name, not the log message.
                Firebase.crashlytics.log(t.message ?: t.javaClass.simpleName)
            } else {
                Firebase.crashlytics.log(message)
            }

            // An ERROR without a throwable is wrapped in a new Exception; INFO or WARN without one
            // only leaves the breadcrumb.
            if (t == null && priority == Log.ERROR) {
                Firebase.crashlytics.recordException(Exception(message))
            } else if (t != null && !isNetworkException(t)) {
                Firebase.crashlytics.recordException(t)
            }
        }
    }

    companion object {
        private fun isNetworkException(e: Throwable): Boolean {
            val cause = e.cause

            // A NetworkError counts only when it has no cause. Otherwise the chain is walked
            // recursively, and a cause equal to the throwable itself ends the walk.
            return ((e is NetworkError && cause == null) ||
                e is UnknownHostException ||
                e is ConnectException ||
                e is SocketTimeoutException ||
                (e is HttpException && e.code() == 599)
                ).let { result ->
                    cause?.takeIf { cause != e }?.let { result || isNetworkException(it) } ?: result
                }
        }
    }
}
