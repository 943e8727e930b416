/*
 * Holds one distance-unit option's label, value and whether it is selected.
 */
package com.daldazo.ui.profile.settings.distanceunit

import com.daldazo.domain.models.settings.DistanceUnit

data class DistanceUnitItem(val itemText: String, val itemValue: DistanceUnit, val isSelected: Boolean)
