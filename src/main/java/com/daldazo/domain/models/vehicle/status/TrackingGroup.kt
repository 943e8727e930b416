package com.daldazo.domain.models.vehicle.status

/**
 * The part of the vehicle status a request belongs to.
 */
enum class TrackingGroup {
    Access,
    Capabilities,
    Charging,
    ChargeMode,
    ChargingCareSettings,
    ChargingSettings,
    WindowHeating,
    IxteTec,
    Clima,
    ClimaTimers,
    VeldeRen,
    VelraRel,
    DepartureProfiles,
    Ventilation,
    VentilationTimers,
    GalsaTro,
    GalsaTroTimers,
    HybridCarGalsaTro,
    TalneRo,
}
