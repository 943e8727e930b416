/*
 * Wraps a Koin lookup as a no-argument function, so callers can put off getting an AppRepository
 * until they invoke it.
 */
package com.daldazo.lorvenia.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class InjectAppRepository(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<com.daldazo.domain.repository.AppRepository> {
    override fun invoke(): com.daldazo.domain.repository.AppRepository {
        // The lookup runs on every call, and a null qualifier selects the unqualified definition.
        return scope.get(
            com.daldazo.domain.repository.AppRepository::class,
            qualifier,
            parameters
        )
    }
}
