/*
 * Supplies the current wall-clock time in milliseconds since the Unix epoch.
 */
package com.daldazo.domain

class TimeStampProviderImpl : TimeStampProvider {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
