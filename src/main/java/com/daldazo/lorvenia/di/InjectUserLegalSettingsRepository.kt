/*
 * Exposes UserLegalSettingsRepository as a Function0 backed by a Koin scope; each invoke looks the
 * repository up again with the same qualifier and parameters.
 */
package com.daldazo.lorvenia.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class InjectUserLegalSettingsRepository(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<com.daldazo.domain.repository.UserLegalSettingsRepository> {
    override fun invoke(): com.daldazo.domain.repository.UserLegalSettingsRepository {
        return scope.get(
            com.daldazo.domain.repository.UserLegalSettingsRepository::class,
            qualifier,
            parameters
        )
    }
}
