package com.daldazo.ui.vehicle.settings

/**
 * The vehicle settings rows that open another screen or link.
 */
enum class TextItemType {
    Notifications,
    ManageUsers,
    BecomePrimaryUser,
    MobileDeviceKey,
    DataPlan,
    ServicePackages,
    SeldeLia,
    LanveZo,
    LorriZa,
    MaxChargeCurrent,
}
