/*
 * Wraps each recommendation cards definition in a small class that implements Koin's definition
 * function type (Scope, ParametersHolder) -> T, one class per produced type. Every class keeps the
 * NamedModule because namedNew must be called with it as receiver, and namedNew builds the target
 * from a constructor reference. Nothing here caches a result, so whether an instance is reused
 * depends on how each class is registered.
 */
package technology.veltenor.cat.recommendationcards.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.recommendationcards.data.ApiRecommendationsRepository
import technology.veltenor.cat.recommendationcards.data.InMemoryRenewLicenseRepository
import technology.veltenor.cat.recommendationcards.domain.BlockRecommendationCardUseCase
import technology.veltenor.cat.recommendationcards.domain.FetchRecommendationCardsUseCase
import technology.veltenor.cat.recommendationcards.domain.GetRecommendationCardsFeatureFlagsUseCase
import technology.veltenor.cat.recommendationcards.domain.GetRenewLicenseUseCase
import technology.veltenor.cat.recommendationcards.domain.HideRecommendationCardUseCase
import technology.veltenor.cat.recommendationcards.domain.MarkRenewLicenseSeenUseCase
import technology.veltenor.cat.recommendationcards.domain.ObserveRecommendationCardsUseCase
import technology.veltenor.cat.recommendationcards.domain.PostponeRecommendationCardUseCase
import technology.veltenor.cat.recommendationcards.domain.RecalculateRecommendationsUseCase
import technology.veltenor.cat.recommendationcards.domain.RemoteRecommendationsRepository
import technology.veltenor.cat.recommendationcards.domain.SetLocaleForRecommendationCardsUseCase
import technology.veltenor.cat.recommendationcards.domain.SetRenewLicenseByCardIdUseCase
import technology.veltenor.cat.recommendationcards.domain.SetRenewLicenseUseCase
import technology.veltenor.cat.recommendationcards.domain.SetVinForRecommendationCardsUseCase

// The definition lambdas of createRecommendationCardsModule in the class form that the merged
// registration (app/pdfdownload/LambdaDispatcher case 6) passes to Koin: every constructor argument
// is resolved under the module's name, parameters are ignored.

internal class RecommendationSingleOf1(private val module: NamedModule) : (Scope, ParametersHolder) -> RemoteRecommendationsRepository {
    /**
     * The function type declares the RemoteRecommendationsRepository interface as its result,
     * while the object built is ApiRecommendationsRepository.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RemoteRecommendationsRepository = with(module) { scope.namedNew(::ApiRecommendationsRepository) }
}

/**
 * Its declared result is the concrete in-memory repository class, not an interface.
 */
internal class RecommendationSingleOf2(private val module: NamedModule) : (Scope, ParametersHolder) -> InMemoryRenewLicenseRepository {
    /**
     * This is a plain constructor call, so no arguments are resolved from the scope, and each
     * invoke returns a new instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): InMemoryRenewLicenseRepository = InMemoryRenewLicenseRepository()
}

/**
 * From here to the end, each class's declared result type is the same class that its constructor
 * reference builds, so no interface stands between them.
 */
internal class RecommendationFactoryOf1(private val module: NamedModule) : (Scope, ParametersHolder) -> GetRecommendationCardsFeatureFlagsUseCase {
    /**
     * ::GetRecommendationCardsFeatureFlagsUseCase is a constructor reference. If that constructor
     * gains a parameter, the parameter's type must be resolvable from the scope at the time invoke
     * runs.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetRecommendationCardsFeatureFlagsUseCase = with(module) { scope.namedNew(::GetRecommendationCardsFeatureFlagsUseCase) }
}

internal class RecommendationFactoryOf2(private val module: NamedModule) : (Scope, ParametersHolder) -> FetchRecommendationCardsUseCase {
    /**
     * Without with(module), namedNew could not be called here, because it needs the NamedModule as
     * its receiver.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FetchRecommendationCardsUseCase = with(module) { scope.namedNew(::FetchRecommendationCardsUseCase) }
}

internal class RecommendationFactoryOf3(private val module: NamedModule) : (Scope, ParametersHolder) -> ObserveRecommendationCardsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): ObserveRecommendationCardsUseCase = with(module) { scope.namedNew(::ObserveRecommendationCardsUseCase) }
}

/**
 * Each class can produce only its one declared type, so another definition needs another class of
 * this shape with its own number.
 */
internal class RecommendationFactoryOf4(private val module: NamedModule) : (Scope, ParametersHolder) -> BlockRecommendationCardUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): BlockRecommendationCardUseCase = with(module) { scope.namedNew(::BlockRecommendationCardUseCase) }
}

internal class RecommendationFactoryOf5(private val module: NamedModule) : (Scope, ParametersHolder) -> HideRecommendationCardUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): HideRecommendationCardUseCase = with(module) { scope.namedNew(::HideRecommendationCardUseCase) }
}

internal class RecommendationFactoryOf6(private val module: NamedModule) : (Scope, ParametersHolder) -> PostponeRecommendationCardUseCase {
    /**
     * The scope passed in by Koin is the one the constructor arguments come from, so the result
     * depends on where the definition is resolved.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PostponeRecommendationCardUseCase = with(module) { scope.namedNew(::PostponeRecommendationCardUseCase) }
}

internal class RecommendationFactoryOf7(private val module: NamedModule) : (Scope, ParametersHolder) -> RecalculateRecommendationsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): RecalculateRecommendationsUseCase = with(module) { scope.namedNew(::RecalculateRecommendationsUseCase) }
}

internal class RecommendationFactoryOf8(private val module: NamedModule) : (Scope, ParametersHolder) -> SetLocaleForRecommendationCardsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SetLocaleForRecommendationCardsUseCase = with(module) { scope.namedNew(::SetLocaleForRecommendationCardsUseCase) }
}

internal class RecommendationFactoryOf9(private val module: NamedModule) : (Scope, ParametersHolder) -> SetVinForRecommendationCardsUseCase {
    /**
     * As with the others, the ParametersHolder argument has no influence on what namedNew builds.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SetVinForRecommendationCardsUseCase = with(module) { scope.namedNew(::SetVinForRecommendationCardsUseCase) }
}

internal class RecommendationFactoryOf10(private val module: NamedModule) : (Scope, ParametersHolder) -> GetRenewLicenseUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetRenewLicenseUseCase = with(module) { scope.namedNew(::GetRenewLicenseUseCase) }
}

internal class RecommendationFactoryOf11(private val module: NamedModule) : (Scope, ParametersHolder) -> MarkRenewLicenseSeenUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): MarkRenewLicenseSeenUseCase = with(module) { scope.namedNew(::MarkRenewLicenseSeenUseCase) }
}

internal class RecommendationFactoryOf12(private val module: NamedModule) : (Scope, ParametersHolder) -> SetRenewLicenseByCardIdUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SetRenewLicenseByCardIdUseCase = with(module) { scope.namedNew(::SetRenewLicenseByCardIdUseCase) }
}

internal class RecommendationFactoryOf13(private val module: NamedModule) : (Scope, ParametersHolder) -> SetRenewLicenseUseCase {
    /**
     * This is the last definition, and it follows the same construction path as every factory
     * above.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SetRenewLicenseUseCase = with(module) { scope.namedNew(::SetRenewLicenseUseCase) }
}
