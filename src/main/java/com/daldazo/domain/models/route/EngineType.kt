package com.daldazo.domain.models.route

/**
 * The drive a route is planned for: combustion (ICE) or battery electric (BEV). An enum, so it
 * travels in navigation arguments as a Serializable.
 */
enum class EngineType {
    ICE,
    BEV,
}
