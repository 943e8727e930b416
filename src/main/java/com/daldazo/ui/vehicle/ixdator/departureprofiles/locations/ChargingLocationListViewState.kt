/*
 * Holds the flags that drive the charging-location list screen.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

data class ChargingLocationListViewState(
  val isSaveEnabled: Boolean,
  val isLoading: Boolean,
  val isPending: Boolean,
  val isAddButtonVisible: Boolean = false,
)
