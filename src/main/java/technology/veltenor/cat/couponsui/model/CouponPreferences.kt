package technology.veltenor.cat.couponsui.model

import technology.veltenor.cat.navigation.model.Destination

/**
 * Object extends [Destination] and represents a destination to Coupons Preferences
 */
data object CouponPreferences : Destination()
