/*
 * Implements Logger so that every level accepts its arguments and does nothing; the message lambda
 * is never called, so no log text is ever built.
 */
package app.logging2

import technology.veltenor.cat.loggerinterface.Logger

class NoOpLogger : Logger {
    override fun v(tag: String?, throwable: Throwable?, swallowException: Boolean, message: () -> String)
    {
    }

    override fun d(tag: String?, throwable: Throwable?, swallowException: Boolean, message: () -> String)
    {
    }

    override fun i(tag: String?, throwable: Throwable?, swallowException: Boolean, message: () -> String)
    {
    }

    override fun w(tag: String?, throwable: Throwable?, swallowException: Boolean, message: () -> String)
    {
    }

    override fun e(tag: String?, throwable: Throwable?, swallowException: Boolean, message: () -> String)
    {
    }

    companion object
    {
        // Shared instance, which works because the class holds no state and any caller can reuse
        // it.
        val instance = NoOpLogger()
    }
}
