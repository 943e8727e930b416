/*
 * Resolves a MarketConfigRepository from the captured Koin scope on each invoke; the lookup throws
 * if no definition matches the stored qualifier.
 */
package com.daldazo.lorvenia.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class InjectMarketConfigRepository(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<com.daldazo.domain.repository.MarketConfigRepository> {
    override fun invoke(): com.daldazo.domain.repository.MarketConfigRepository {
        return scope.get(
            com.daldazo.domain.repository.MarketConfigRepository::class,
            qualifier,
            parameters
        )
    }
}
