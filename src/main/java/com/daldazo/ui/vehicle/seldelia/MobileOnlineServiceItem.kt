/*
 * Immutable display state for one capability row, pairing the capability with its texts, an
 * optional error, and toggle, enabled and warning flags.
 */
package com.daldazo.ui.vehicle.seldelia

import com.daldazo.domain.models.vehicle.status.Capability

data class MobileOnlineServiceItem(
  val capability: Capability,
  val title: String,
  val info: String,
  val error: String? = null,
  val toggleValue: Boolean,
  val isEnabled: Boolean,
  val isShowWarning: Boolean,
  val testTag: String,
)
