/*
 * Captures a Koin scope, a qualifier and an optional parameter supplier, and returns the scope's
 * ProfileRepository when invoked, so the lookup happens at call time, not at construction.
 */
package com.daldazo.lorvenia.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class InjectProfileRepository(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<com.daldazo.domain.repository.ProfileRepository> {
    override fun invoke(): com.daldazo.domain.repository.ProfileRepository {
        return scope.get(
            com.daldazo.domain.repository.ProfileRepository::class,
            qualifier,
            parameters
        )
    }
}
