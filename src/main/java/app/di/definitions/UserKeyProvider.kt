/*
 * Returns "(vin)-(id)" for the current user's id, else null.
 */
package app.di.definitions

import com.daldazo.UserStore

class UserKeyProvider(
    val userStore: UserStore,
) {
    fun generateKeyFor(vin: String): String? = userStore.current?.id?.let { id -> "($vin)-($id)" }
}
