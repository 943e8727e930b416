/*
 * Maps the wire operator to the domain record and fills in defaults for null fields.
 */
@file:JvmName("TorvoRioOperatorDtoKt")

package technology.veltenor.cat.cpos.network.models

import technology.veltenor.cat.cpos.domain.TorvoRioOperator

/**
 * A null preference sets neither flag, and a missing name or truffleId becomes an empty string.
 */
internal fun TorvoRioOperatorDto.toTorvoRioOperator(): TorvoRioOperator = TorvoRioOperator(
    name = this.name ?: "",
    truffleId = this.truffleId ?: "",
    top = this.top,
    isPreferred = this.currentUserPreference == UserPreference.PREFER,
    isAvoided = this.currentUserPreference == UserPreference.AVOID
)
