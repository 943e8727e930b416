package app.di.lambdas

import com.daldazo.GarageStore
import com.daldazo.domain.models.vehicle.Vehicle
import org.koin.core.scope.Scope

/**
 * The scope lookup that [id] selects, handed out as a function: 0 is the vehicle provider of the
 * loud notification mapper, the garage's vehicle with the given VIN (null when the garage holds
 * none). The garage is read from [scope] on every call.
 */
class ScopedFunction(private val scope: Scope, private val id: Int) : (String?) -> Vehicle? {

    override fun invoke(vin: String?): Vehicle? = when (id) {
        0 -> scope.get<GarageStore>().current?.firstOrNull { it.vin == vin }
        else -> throw IllegalArgumentException("No lookup for id $id")
    }
}
