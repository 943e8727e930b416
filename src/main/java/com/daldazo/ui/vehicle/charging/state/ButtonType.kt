package com.daldazo.ui.vehicle.charging.state

/** Style of the charging operation button. */
enum class ButtonType {
    Primary,
    Secondary,
}
