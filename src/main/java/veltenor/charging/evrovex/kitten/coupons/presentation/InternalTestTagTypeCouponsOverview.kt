/*
 * Holds the string constants used as test tags on the coupons overview, which CouponsTestTags
 * exposes as its overview scope; some are built from prefix, the rest are plain literals.
 */
package veltenor.charging.evrovex.kitten.coupons.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * TestTagType for coupons overview
 */
@EvroVexSdkInternalApi
public object InternalTestTagTypeCouponsOverview {
    public const val prefix: String = "coupons"

    /**
     * couponPlaceholder and every tag from redeemCta down skip prefix, so redeemCta is exactly
     * redeem_cta with no coupons namespace.
     */
    public const val couponPlaceholder: String = "coupon_placeholder"
    /**
     * Templates that reference prefix stay compile-time constants, so couponsTab becomes
     * coupons_couponsTab_tab_, ending in an underscore like several tags below.
     */
    public const val couponsTab: String = "${prefix}_couponsTab_tab_"
    public const val emptyHeadline: String = "${prefix}_emptyCouponsList_headline"
    public const val emptyText: String = "${prefix}_emptyCouponsList_text"
    public const val redeemCta: String = "redeem_cta"
    public const val redeemInput: String = "redeem_input"
    public const val originalCredit: String = "originalCredit_"
    public const val originalCreditLabel: String = "originalCreditLabel_"
    public const val remainingCredit: String = "remainingCredit_"
    public const val redemptionDate: String = "redemptionDate_"
    public const val redemptionDateLabel: String = "redemptionDateLabel_"
    public const val expirationDate: String = "expirationDate_"
    public const val code: String = "code_"
    public const val expiredText: String = "expired_text"
    public const val creditText: String = "credit_text"
    public const val creditRemaining: String = "credit_remaining"
    public const val newUserHeadline: String = "new_user_headline"
    public const val newUserText: String = "new_user_text"
    public const val viewPlans: String = "view_plans"
    public const val termsAndConditions: String = "terms_and_conditions"
    public const val newUserNoSubscriptionText: String = "new_user_no_subscription_text"
}
