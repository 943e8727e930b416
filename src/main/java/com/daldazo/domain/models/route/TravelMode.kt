package com.daldazo.domain.models.route

/**
 * How a route is travelled; [mode] is the name the directions request takes.
 */
enum class TravelMode(val mode: String) {
    Driving("driving"),
    Walking("walking"),
}
