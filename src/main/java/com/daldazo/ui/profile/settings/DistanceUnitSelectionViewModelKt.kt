/*
 * Key the view model passes to popBackTo after saving a chosen unit.
 */
package com.daldazo.ui.profile.settings

const val DISTANCE_UNITS_SELECTION_RESULT = "com.daldazo.ui.profile.settings.distance_units_selection"
