package veltenor.charging.evrovex.kitten.coupons.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * TestTags for coupons
 */
@EvroVexSdkInternalApi
public object CouponsTestTags {

    /**
     * Scope for Overview testTags.
     */
    public val overview: InternalTestTagTypeCouponsOverview = InternalTestTagTypeCouponsOverview
}
