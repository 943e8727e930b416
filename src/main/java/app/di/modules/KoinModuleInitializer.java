/*
 * Registers API definitions into a Koin module when applied to that module, with id choosing which
 * API types. Each branch derives a NamedModule from the module and moduleName, then adds factory
 * bean definitions in the root scope, all qualified by that name. The API factories are
 * NamedDefinitionFactory instances given baseUrl and the named module. An HttpClient factory built
 * by HttpClientConfigDefinition from the supplied httpClient goes in under the same qualifier.
 * Every branch returns Unit.
 */
package app.di.modules;

import app.util2.UtilityFunctions;

import app.compose2.UiHelpersKt;

import io.ktor.client.HttpClient;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;

import technology.veltenor.cat.couponsapi.data.CouponsApi;
import technology.veltenor.cat.inappshopapi.data.ObriLioApi;
import technology.veltenor.cat.koin.di.NamedModule;
import technology.veltenor.cat.lifestyleapi.data.LifestyleApi;
import technology.veltenor.cat.recommendationsapi.data.RecommendationCardsApi;
import technology.veltenor.cat.recommendationsapi.data.RecommendationCardsApiV1;
import technology.veltenor.cat.recommendationsapi.data.NorsaLiaApi;

public final class KoinModuleInitializer implements Function1 {
    /**
     * Chooses the switch branch in invoke and so which API types get registered.
     */
    public final int id;
    /**
     * Becomes the qualifier name shared by every definition this instance registers.
     */
    public final String moduleName;
    public final String baseUrl;
    public final HttpClient httpClient;

    /**
     * The id comes last in the parameter list but is assigned first; argument order matters when
     * constructing.
     */
    public KoinModuleInitializer(String moduleName, String baseUrl, HttpClient httpClient, int id) {
        this.id = id;
        this.moduleName = moduleName;
        this.baseUrl = baseUrl;
        this.httpClient = httpClient;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 registers ObriLioApi, id 1 CouponsApi, id 2 NorsaLiaApi and id 3 both
        // recommendation card APIs. Any other id registers LifestyleApi.
        switch (id) {
            case 0:
                // The argument must be a Koin Module; anything else fails the cast with
                // ClassCastException.
                Module module = (Module) obj;
                // The NamedModule's getName() supplies the qualifier passed to QualifierKt.named
                // for each definition below.
                NamedModule module2 = UiHelpersKt.namedModule(module, "$this$module", this.moduleName);
                // Kind.Factory makes Koin create a new instance on each resolution; the empty list
                // means no secondary types are bound. The factory's third argument selects its
                // behaviour: 0 here, and 2, 7, 5 and 6 and 8 in the other branches.
                new KoinDefinition<>(module, UtilityFunctions.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ObriLioApi.class), QualifierKt.named(module2.getName()), new NamedDefinitionFactory(this.baseUrl, module2, 0), Kind.Factory, CollectionsKt__CollectionsKt.emptyList()), module));
                // The HttpClient is keyed by the same qualifier as the API. The selector passed to
                // HttpClientConfigDefinition does not equal the branch id: branch 2 passes 3 and
                // branch 3 passes 2, so keep each branch's own value when editing.
                new KoinDefinition<>(module, UtilityFunctions.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HttpClient.class), QualifierKt.named(module2.getName()), new HttpClientConfigDefinition(0, this.httpClient), Kind.Factory, CollectionsKt__CollectionsKt.emptyList()), module));
                return Unit.INSTANCE;
            case 1:
                Module module3 = (Module) obj;
                NamedModule module4 = UiHelpersKt.namedModule(module3, "$this$module", this.moduleName);
                new KoinDefinition<>(module3, UtilityFunctions.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CouponsApi.class), QualifierKt.named(module4.getName()), new NamedDefinitionFactory(this.baseUrl, module4, 2), Kind.Factory, CollectionsKt__CollectionsKt.emptyList()), module3));
                new KoinDefinition<>(module3, UtilityFunctions.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HttpClient.class), QualifierKt.named(module4.getName()), new HttpClientConfigDefinition(1, this.httpClient), Kind.Factory, CollectionsKt__CollectionsKt.emptyList()), module3));
                return Unit.INSTANCE;
            case 2:
                Module module5 = (Module) obj;
                NamedModule module6 = UiHelpersKt.namedModule(module5, "$this$module", this.moduleName);
                new KoinDefinition<>(module5, UtilityFunctions.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NorsaLiaApi.class), QualifierKt.named(module6.getName()), new NamedDefinitionFactory(this.baseUrl, module6, 7), Kind.Factory, CollectionsKt__CollectionsKt.emptyList()), module5));
                new KoinDefinition<>(module5, UtilityFunctions.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HttpClient.class), QualifierKt.named(module6.getName()), new HttpClientConfigDefinition(3, this.httpClient), Kind.Factory, CollectionsKt__CollectionsKt.emptyList()), module5));
                return Unit.INSTANCE;
            case 3:
                Module module7 = (Module) obj;
                NamedModule module8 = UiHelpersKt.namedModule(module7, "$this$module", this.moduleName);
                new KoinDefinition<>(module7, UtilityFunctions.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RecommendationCardsApi.class), QualifierKt.named(module8.getName()), new NamedDefinitionFactory(this.baseUrl, module8, 5), Kind.Factory, CollectionsKt__CollectionsKt.emptyList()), module7));
                // Koin keys definitions by class, qualifier and scope, so the two recommendation
                // card APIs can share one qualifier without clashing.
                new KoinDefinition<>(module7, UtilityFunctions.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RecommendationCardsApiV1.class), QualifierKt.named(module8.getName()), new NamedDefinitionFactory(this.baseUrl, module8, 6), Kind.Factory, CollectionsKt__CollectionsKt.emptyList()), module7));
                new KoinDefinition<>(module7, UtilityFunctions.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HttpClient.class), QualifierKt.named(module8.getName()), new HttpClientConfigDefinition(2, this.httpClient), Kind.Factory, CollectionsKt__CollectionsKt.emptyList()), module7));
                return Unit.INSTANCE;
            // Catches every id other than 0 to 3 and registers LifestyleApi with HttpClient
            // selector 4.
            default:
                Module module9 = (Module) obj;
                NamedModule module10 = UiHelpersKt.namedModule(module9, "$this$module", this.moduleName);
                new KoinDefinition<>(module9, UtilityFunctions.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LifestyleApi.class), QualifierKt.named(module10.getName()), new NamedDefinitionFactory(this.baseUrl, module10, 8), Kind.Factory, CollectionsKt__CollectionsKt.emptyList()), module9));
                new KoinDefinition<>(module9, UtilityFunctions.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HttpClient.class), QualifierKt.named(module10.getName()), new HttpClientConfigDefinition(4, this.httpClient), Kind.Factory, CollectionsKt__CollectionsKt.emptyList()), module9));
                return Unit.INSTANCE;
        }
    }
}
