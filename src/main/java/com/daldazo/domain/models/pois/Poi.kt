/*
 * Sealed base for points of interest: subclasses supply id, coordinates, name and address, and two
 * instances are equal exactly when their ids match.
 */
package com.daldazo.domain.models.pois

import com.daldazo.domain.models.places.Address

sealed class Poi {
    abstract val id: String
    abstract val latitude: Double
    abstract val longitude: Double
    abstract val name: String
    abstract val address: Address

    override fun equals(other: Any?): Boolean {
        // Null or non-Poi arguments give a null id, hence false.
        return this.id == (other as? Poi)?.id
    }

    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
}
