/*
 * Registers Koin factories for the dismiss-card repository and the dismiss-state use case, both
 * reading the dismiss action store, so each injection gets a new instance.
 */
package com.daldazo.recommendations.di

import com.daldazo.domain.repository.DismissRecommendationCardRepository
import com.daldazo.recommendations.domain.GetDismissActionsUseCase
import com.daldazo.recommendations.repository.DismissRecommendationCardRepositoryImpl
import com.daldazo.service.storage.stores.DismissActionStore
import org.koin.core.scope.Scope
import org.koin.dsl.module

val recommendationsDomainModule = module {
    factory<DismissRecommendationCardRepository> { provideDismissRecommendationCardRepository() }
    factory { provideGetDismissActionsUseCase() }
}

/**
 * The store resolved as DismissActionStore fills the Store parameter, and the timestamp function
 * comes from the same scope.
 */
fun Scope.provideDismissRecommendationCardRepository(): DismissRecommendationCardRepository =
    DismissRecommendationCardRepositoryImpl(
        dismissActionStore = get<DismissActionStore>(),
        timeStampProvider = get(),
    )

fun Scope.provideGetDismissActionsUseCase(): GetDismissActionsUseCase =
    GetDismissActionsUseCase(dismissActionStore = get())
