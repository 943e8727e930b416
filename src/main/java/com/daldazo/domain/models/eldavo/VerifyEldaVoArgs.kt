/*
 * Holds an input string plus an optional secured operation, passed together as one value.
 */
package com.daldazo.domain.models.eldavo

/**
 * Neither field has a default, so callers must pass both, even when securedOperation is null.
 */
data class VerifyEldaVoArgs(
    val eldaVoInput: String,
    val securedOperation: SecuredOperation?,
)
