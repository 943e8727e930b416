package com.daldazo.ui.vehicle.main

/**
 * Identifies an entry of the vehicle feature menu.
 */
enum class ItemId {
    LockUnlock,
    HonkFlash,
    VelraRel,
    TripStats,
    RemoteParkingAssist,
    VehicleHealth,
    CyreTro,
    ObriLio,
    Settings,
}
