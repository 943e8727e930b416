/*
 * Builds one of three stores backed by SharedPreferences whenever Koin resolves the definition.
 * Each branch takes the Context from the scope and makes a Moshi serializer for its entity class.
 * It then opens private preferences under a file name and creates the store under that same name,
 * with null as the last argument. Only the entity class and the name differ between branches.
 */
package app.di.definitions4

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.daldazo.dky.plugin.store.MbbEntity
import com.daldazo.dky.plugin.store.NotificationEntity
import com.daldazo.dky.plugin.store.SecureElementEntity
import com.daldazo.dky.plugin.store.Store
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definitions of the stores: [storeType] 0 builds the secure element store, 1 the MBB
 * store and any other value the notification store.
 */
class StoreModuleDefinition(
    val moshi: Moshi?,
    val storeType: Int,
) : (Scope, ParametersHolder) -> Any? {

    /**
     * parameters is never read, and each call builds a new store object.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        when (storeType) {
            0 -> {
                // Throws NullPointerException if moshi is null, but only when a branch actually
                // runs.
                val moshi = this.moshi!!
                // Resolved on every call, and fails if the scope has no Context.
                val context = scope.get<Context>()
                val factory = Store.Factory
                val serializer = factory.moshiSerializer(moshi, SecureElementEntity::class.java)
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("store_secure_element", Context.MODE_PRIVATE)
                // The store name equals the preferences file name, so each store writes to its own
                // file.
                return factory.create("store_secure_element", serializer, sharedPreferences, null)
            }
            1 -> {
                val moshi = this.moshi!!
                val context = scope.get<Context>()
                val factory = Store.Factory
                val serializer = factory.moshiSerializer(moshi, MbbEntity::class.java)
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("store_mbb", Context.MODE_PRIVATE)
                // Same construction as above, but for MbbEntity under the store_mbb name.
                return factory.create("store_mbb", serializer, sharedPreferences, null)
            }
            else -> {
                val moshi = this.moshi!!
                val context = scope.get<Context>()
                val factory = Store.Factory
                val serializer = factory.moshiSerializer(moshi, NotificationEntity::class.java)
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("store_notification", Context.MODE_PRIVATE)
                // Negative values and any value above 1 also end up in this notification store.
                return factory.create("store_notification", serializer, sharedPreferences, null)
            }
        }
    }
}
