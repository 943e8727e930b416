package veltenor.charging.evrovex.kitten.coupons

import retrofit2.Retrofit
import veltenor.charging.evrovex.kitten.coupons.network.CouponsBffBridge
import veltenor.charging.evrovex.kitten.coupons.network.CouponsService
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.lokator.module

/**
 * Returns a module pulling in the components that make
 * up features related to coupons: the coupons BFF bridge over the Retrofit service, as the merged
 * app/lambdas2/ConfigurableLambda 15 and 16 build it.
 */
fun couponsModule(): Module = module {
    single { CouponsBffBridge(get<Retrofit>().create(CouponsService::class.java)) }
}
