/*
 * Loads the logged-in user's id into a shared reference holder, so the caller can read it once
 * load returns.
 */
package app.coroutines9

import com.daldazo.dky.plugin.base.interceptor.UserIdInterceptor
import kotlin.jvm.internal.Ref

internal class LoggedInUserIdLoader(
    private val userIdHolder: Ref.ObjectRef<String?>,
    private val interceptor: UserIdInterceptor,
) {
    suspend fun load() {
        // With no logged-in user, null overwrites any earlier value in the holder.
        userIdHolder.element = interceptor.dependencyProvider.getLoggedInUser()?.id
    }
}
