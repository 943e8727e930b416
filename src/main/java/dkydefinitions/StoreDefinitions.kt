package dkydefinitions

import android.content.Context
import com.squareup.moshi.Moshi
import com.daldazo.dky.plugin.store.MbbEntity
import com.daldazo.dky.plugin.store.NotificationEntity
import com.daldazo.dky.plugin.store.SecureElementEntity
import com.daldazo.dky.plugin.store.Store
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies of the plugin's Moshi-serialized stores, selected by [index]: 0 the
 * secure-element store, 1 the MBB token store, 2 the notification store. Each store keeps its value
 * in private shared preferences of the same name and starts from the entity's empty value.
 */
class StoreDefinitions(private val moshi: Moshi, private val index: Int) :
    Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val context = scope.get<Context>()
        return when (index) {
            0 -> Store.create(
                "store_se",
                Store.moshiSerializer<SecureElementEntity>(moshi),
                context.getSharedPreferences("store_se", 0),
                SecureElementEntity(),
            )
            1 -> Store.create(
                "store_mbb",
                Store.moshiSerializer<MbbEntity>(moshi),
                context.getSharedPreferences("store_mbb", 0),
                MbbEntity(),
            )
            else -> Store.create(
                "store_notification",
                Store.moshiSerializer<NotificationEntity>(moshi),
                context.getSharedPreferences("store_notification", 0),
                NotificationEntity(),
            )
        }
    }
}
