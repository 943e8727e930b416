package com.daldazo.domain.models.profile

import com.daldazo.domain.models.vehicle.Vehicle

/**
 * A profile field that the user has to fill in.
 */
enum class RequiredField {
    FirstName {
        override fun isMissing(user: User, vehicles: List<Vehicle>?) = user.firstName.isNullOrBlank()
    },
    LastName {
        override fun isMissing(user: User, vehicles: List<Vehicle>?) = user.lastName.isNullOrBlank()
    },
    Nickname {
        override fun isMissing(user: User, vehicles: List<Vehicle>?) = user.nickname.isNullOrBlank()
    };

    /**
     * True when [user] has no value for this field. The garage [vehicles] are passed along with
     * the user; the field value alone decides.
     */
    abstract fun isMissing(user: User, vehicles: List<Vehicle>?): Boolean
}
