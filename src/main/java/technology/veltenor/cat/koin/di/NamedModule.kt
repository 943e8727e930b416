/*
 * Registers Koin definitions under the qualifier named(name) and resolves every constructor
 * argument of those definitions under that same qualifier. Each method is a member extension on
 * Module or Scope, so it can only be called where a NamedModule is the dispatch receiver, for
 * example inside with(NamedModule("x")) { ... }. Registration builds a root-scope BeanDefinition
 * with no secondary types, passes it to createSingleFactory for singletons or
 * createFactoryAndIndex for factories and view models, and wraps the result in a KoinDefinition.
 * The *Of forms turn a constructor reference into a Definition. Singletons fetch its arguments
 * through Scope.namedNew, and the other forms inline the same lookups. The suppression lets this
 * code reach Koin's internal Module members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package technology.veltenor.cat.koin.di

import androidx.lifecycle.ViewModel
import app.util2.UtilityFunctions.createFactoryAndIndex
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import app.di.registration.CommonUtils2.createSingleFactory

/**
 * Declares and resolves Koin definitions under the qualifier built from [name].
 */
class NamedModule(val name: String) {

    /**
     * Registers T under named(name) with a Definition written by the caller. That lambda receives
     * the resolving Scope and the ParametersHolder of each lookup, so unlike the *Of forms it can
     * read call-time parameters. Any get() it makes is the caller's own lookup and is not
     * qualified here. Example: namedSingle { Store(get()) } on NamedModule("cache") keys Store
     * under named("cache"), while the inner get() asks for an unqualified dependency. T must be
     * reified because T::class becomes the primary type. The definition is noinline because it is
     * stored in the BeanDefinition rather than run during registration.
     */
    inline fun <reified T : Any> Module.namedSingle(
        createdAtStart : Boolean = false,
        noinline definition: Definition<T>
    ): KoinDefinition<T> {
        // named(name) yields a StringQualifier, which Koin compares by its string value. Two
        // NamedModule objects built with the same name therefore produce equal qualifiers, and
        // their definitions of the same type land on the same key.
        val qualifier = named(name)
        // The root scope qualifier attaches the definition to Koin's root scope rather than to a
        // custom scope. The empty secondaryTypes list means only a lookup for exactly T finds it.
        // Example: registering StoreImpl this way does not satisfy get<Store>(named("cache")),
        // even when StoreImpl implements Store. The module is passed as the second argument so the
        // helper can act on it.
        val instance = createSingleFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            this
        )
        // Either flag is enough to request creation at start: the per-call createdAtStart argument
        // or the module-wide _createdAtStart. Example: inside module(createdAtStart = true), a
        // namedSingle call left at the default false still takes this branch. The step needs the
        // instance returned by createSingleFactory, so it has to come after that call.
        if (createdAtStart || this._createdAtStart) this.prepareForCreationAtStart(instance)
        // The KoinDefinition pairs this module with the instance factory just produced, so Koin's
        // definition options such as bind can be chained onto the call to add types beyond the
        // empty secondaryTypes list.
        return KoinDefinition(this, instance)
    }

    /**
     * Same registration path as namedSingle, with three differences: the kind is Kind.Factory, the
     * definition goes to createFactoryAndIndex, and there is no createdAtStart parameter, so a
     * factory registered here never asks for eager creation. The caller's Definition still
     * receives the call-time ParametersHolder.
     */
    inline fun <reified T : Any> Module.namedFactory(
        noinline definition: Definition<T>
    ): KoinDefinition<T> {
        // This qualifier names only the registered T. Lookups written inside the caller's
        // definition are not touched by it.
        val qualifier = named(name)
        // The BeanDefinition differs from the singleton one only in its kind.
        // createFactoryAndIndex takes it together with this module and returns the instance
        // factory that the KoinDefinition below wraps.
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * The body is the same as namedFactory. Only the bound T : ViewModel differs, which makes the
     * compiler reject non-ViewModel types at the call site. The stored definition is an ordinary
     * Kind.Factory entry keyed by T and named(name).
     */
    inline fun <reified T : ViewModel> Module.namedViewModel(
        noinline definition: Definition<T>
    ): KoinDefinition<T> {
        // Lookups for this view model must use the same name, for example through getNamed on a
        // NamedModule built with an equal string.
        val qualifier = named(name)
        // No view-model-specific kind is recorded. Kind.Factory with the ViewModel class as
        // primary type is all that separates this entry from other factories.
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Zero-argument constructor form. The generated definition calls the no-argument namedNew,
     * which only invokes the constructor, so the qualifier ends up naming just the registered T.
     * The ParametersHolder handed to the definition is never read, so parameters passed through
     * getNamed do not reach the constructor.
     */
    inline fun <reified T : Any>
        Module.namedSingleOf(
        noinline constructor: () -> T, createdAtStart : Boolean = false
    ): KoinDefinition<T> {
        // The lambda's explicit (Scope, ParametersHolder) parameters let it stand in for
        // Definition<T>, whose receiver-style type Koin stores. Inside it, scope is the Scope Koin
        // resolves from at lookup time. namedNew is reachable only because the lambda captures
        // this NamedModule as the dispatch receiver for that member extension.
        val definition = { scope: Scope, parameters: ParametersHolder -> scope.namedNew(constructor) }
        // Despite the p1 prefix, this is the qualifier of the registered T, not of any argument.
        // It equals the qualifier namedNew later builds for each argument, because both come from
        // name.
        val p1Qualifier = named(name)
        // Kind.Singleton goes through createSingleFactory, the same helper namedSingle uses. A
        // singleton declared from a constructor reference is therefore registered exactly like one
        // declared with a hand-written lambda.
        val instance = createSingleFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = p1Qualifier,
                definition = definition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            this
        )
        // The per-call flag and the module flag are combined with OR, as in namedSingle. A
        // constructor-reference singleton can become eager through either one.
        if (createdAtStart || this._createdAtStart) this.prepareForCreationAtStart(instance)
        return KoinDefinition(this, instance)
    }

    /**
     * Zero-argument factory form. The definition ignores both scope and parameters and calls the
     * constructor directly, so each resolution runs constructor.invoke() and fetches nothing from
     * Koin.
     */
    inline fun <reified T : Any>
        Module.namedFactoryOf(
        noinline constructor: () -> T
    ): KoinDefinition<T> {
        // No qualified lookups happen here, so nothing beyond T itself has to be registered under
        // this name.
        val definition = { scope: Scope, parameters: ParametersHolder ->
            constructor.invoke()
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Zero-argument view model form, identical to namedFactoryOf with no arguments apart from the
     * ViewModel bound. The constructor runs on every resolution with nothing fetched.
     */
    inline fun <reified T : ViewModel>
        Module.namedViewModelOf(
        noinline constructor: () -> T
    ): KoinDefinition<T> {
        val definition = { scope: Scope, parameters: ParametersHolder ->
            constructor.invoke()
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Example: on NamedModule("remote"), namedSingleOf(::Repo) where Repo(Api) registers Repo
     * under named("remote"). When Repo is resolved, namedNew fetches Api under named("remote") as
     * well. An Api registered without a qualifier, or under another name, is not found, Koin's get
     * throws, and Repo's constructor never runs.
     */
    inline fun <reified T : Any, reified P1 : Any>
        Module.namedSingleOf(
        noinline constructor: (P1) -> T, createdAtStart : Boolean = false
    ): KoinDefinition<T> {
        // P1 is reified in this inline function and passed on to namedNew. The Api type from the
        // example is therefore fixed into the stored lambda and survives erasure.
        val definition = { scope: Scope, parameters: ParametersHolder -> scope.namedNew(constructor) }
        val p1Qualifier = named(name)
        val instance = createSingleFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = p1Qualifier,
                definition = definition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            this
        )
        if (createdAtStart || this._createdAtStart) this.prepareForCreationAtStart(instance)
        return KoinDefinition(this, instance)
    }

    /**
     * The P1 lookup sits inside the stored lambda, so it runs at each resolution of T and not at
     * registration. T may be declared before P1, as long as P1 exists under this name by the time
     * T is requested.
     */
    inline fun <reified T : Any, reified P1 : Any>
        Module.namedFactoryOf(
        noinline constructor: (P1) -> T
    ): KoinDefinition<T> {
        // The argument qualifier and the definition qualifier both come from name. A factory and
        // its argument must therefore be declared under NamedModule objects holding equal names.
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            constructor.invoke(p1)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Example: a view model VM(Repo) registered through NamedModule("remote") needs Repo under
     * named("remote"). One way is namedSingleOf(::Repo) on the same NamedModule, which in turn
     * needs Repo's own arguments under that name. A chain of *Of registrations therefore shares
     * one qualifier from top to bottom.
     */
    inline fun <reified T : ViewModel, reified P1 : Any> Module.namedViewModelOf(
        noinline constructor: (P1) -> T
    ): KoinDefinition<T> {
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            constructor.invoke(p1)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * The two arguments are fetched in order, P1 and then P2, before the constructor runs. When P1
     * and P2 are the same type, both lookups go to the same definition under this name, so there
     * is no way to feed the two parameters from different entries.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any>
        Module.namedSingleOf(
        noinline constructor: (P1, P2) -> T, createdAtStart : Boolean = false
    ): KoinDefinition<T> {
        // The namedNew overload is chosen by the constructor's arity. Here the two-parameter one
        // is picked, and it performs two qualified lookups each time the singleton's definition
        // runs.
        val definition = { scope: Scope, parameters: ParametersHolder -> scope.namedNew(constructor) }
        val p1Qualifier = named(name)
        val instance = createSingleFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = p1Qualifier,
                definition = definition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            this
        )
        if (createdAtStart || this._createdAtStart) this.prepareForCreationAtStart(instance)
        return KoinDefinition(this, instance)
    }

    /**
     * If the P1 lookup succeeds and the P2 lookup throws, the constructor does not run. Whatever
     * Koin created while resolving P1 has already been created by then.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any>
        Module.namedFactoryOf(
        noinline constructor: (P1, P2) -> T
    ): KoinDefinition<T> {
        // p1Qualifier and p2Qualifier are equal StringQualifiers. The separate local names do not
        // give the arguments distinct qualifiers.
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            constructor.invoke(p1, p2)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Two-argument view model form. Both arguments are resolved from the scope passed in at lookup
     * time, in declaration order, and then handed to the constructor.
     */
    inline fun <reified T : ViewModel, reified P1 : Any, reified P2 : Any>
    Module.namedViewModelOf(
        noinline constructor: (P1, P2) -> T
    ): KoinDefinition<T> {
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            constructor.invoke(p1, p2)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * P1, P2 and P3 are inferred from the constructor reference's parameter types, so each lookup
     * asks for the declared type. A parameter declared as an interface needs a definition whose
     * primary type is that interface, since these registrations add no secondary types unless bind
     * is chained afterwards.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any>
        Module.namedSingleOf(
        noinline constructor : (P1, P2, P3) -> T, createdAtStart : Boolean = false
    ) : KoinDefinition<T> {
        // The singleton defers all three lookups to namedNew. Nothing is resolved at registration,
        // only when the definition runs.
        val definition = { scope: Scope, parameters: ParametersHolder -> scope.namedNew(constructor) }
        val p1Qualifier = named(name)
        val instance = createSingleFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = p1Qualifier,
                definition = definition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            this
        )
        if (createdAtStart || this._createdAtStart) this.prepareForCreationAtStart(instance)
        return KoinDefinition(this, instance)
    }

    /**
     * Every Pn is bounded by Any, so a constructor with a nullable parameter type cannot be passed
     * here. Each argument must come from a definition of a non-null type under this name.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any>
        Module.namedFactoryOf(
        noinline constructor: (P1, P2, P3) -> T
    ): KoinDefinition<T> {
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            constructor.invoke(p1, p2, p3)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * All three lookups live inside the stored lambda, so they run again on every resolution of
     * this view model, in the order p1, p2, p3.
     */
    inline fun <reified T : ViewModel, reified P1 : Any, reified P2 : Any, reified P3 : Any>
    Module.namedViewModelOf(
        noinline constructor: (P1, P2, P3) -> T
    ): KoinDefinition<T> {
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            constructor.invoke(p1, p2, p3)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Only the namedNew overload picked by the arity changes from the smaller singleton forms.
     * Example: a four-parameter constructor selects namedNew with P1 to P4, giving four qualified
     * lookups when the singleton is created.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any>
        Module.namedSingleOf(
        noinline constructor : (P1, P2, P3, P4) -> T, createdAtStart : Boolean = false
    ) : KoinDefinition<T> {
        // The lambda's ParametersHolder is unused, as in every namedSingleOf form, so parameters
        // supplied at lookup time never reach the four arguments.
        val definition = { scope: Scope, parameters: ParametersHolder -> scope.namedNew(constructor) }
        val p1Qualifier = named(name)
        val instance = createSingleFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = p1Qualifier,
                definition = definition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            this
        )
        if (createdAtStart || this._createdAtStart) this.prepareForCreationAtStart(instance)
        return KoinDefinition(this, instance)
    }

    /**
     * The constructor reference alone determines all four type arguments. A call such as
     * namedFactoryOf(::Report), where Report takes four parameters, needs no explicit types, and
     * each parameter type must be registered under this name.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any>
        Module.namedFactoryOf(
        noinline constructor : (P1, P2, P3, P4) -> T
    ): KoinDefinition<T> {
        // Four named(name) calls and four scope.get calls run per resolution, one pair per
        // argument, before the constructor is invoked.
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            constructor.invoke(p1, p2, p3, p4)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Four-argument view model form. A missing third dependency stops resolution after two
     * successful lookups, and the view model constructor is not reached.
     */
    inline fun <reified T : ViewModel, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any>
        Module.namedViewModelOf(
        noinline constructor: (P1, P2, P3, P4) -> T
    ): KoinDefinition<T> {
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            constructor.invoke(p1, p2, p3, p4)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Five-argument singleton form. Creation-at-start uses the same OR of the per-call flag and
     * the module flag, so an eager singleton resolves its five arguments during start-up rather
     * than on first use.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any>
        Module.namedSingleOf(
        noinline constructor : (P1, P2, P3, P4, P5) -> T, createdAtStart : Boolean = false
    ) : KoinDefinition<T> {
        // namedNew receives the constructor as a crossinline lambda, so the five lookups and the
        // call are inlined into this stored definition.
        val definition = { scope: Scope, parameters: ParametersHolder -> scope.namedNew(constructor) }
        val p1Qualifier = named(name)
        val instance = createSingleFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = p1Qualifier,
                definition = definition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            this
        )
        if (createdAtStart || this._createdAtStart) this.prepareForCreationAtStart(instance)
        return KoinDefinition(this, instance)
    }

    /**
     * Five-argument factory form. Every argument lookup uses this module's name, so mixing an
     * unqualified dependency with qualified ones is not possible through this method; such a
     * constructor needs namedFactory with a hand-written definition instead.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any>
        Module.namedFactoryOf(
        noinline constructor : (P1, P2, P3, P4, P5) -> T
    ): KoinDefinition<T> {
        // Lookups run p1 through p5 in order. The first one that throws ends the lambda, and the
        // rest are not attempted.
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            val p5Qualifier = named(name)
            val p5 = scope.get<P5>(qualifier = p5Qualifier)
            constructor.invoke(p1, p2, p3, p4, p5)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Five-argument view model form. It is registered with Kind.Factory like every
     * namedViewModelOf overload, and resolved with the same qualified argument lookups as
     * namedFactoryOf.
     */
    inline fun <reified T : ViewModel, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any>
        Module.namedViewModelOf(
        noinline constructor: (P1, P2, P3, P4, P5) -> T
    ): KoinDefinition<T> {
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            val p5Qualifier = named(name)
            val p5 = scope.get<P5>(qualifier = p5Qualifier)
            constructor.invoke(p1, p2, p3, p4, p5)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Six-argument singleton form. Example: on NamedModule("eu"), a constructor taking six
     * services makes the first resolution fetch six definitions under named("eu"), each of which
     * must be registered under that exact name.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any>
        Module.namedSingleOf(
        noinline constructor : (P1, P2, P3, P4, P5, P6) -> T, createdAtStart : Boolean = false
    ) : KoinDefinition<T> {
        // The six-parameter namedNew is selected here. The scope argument becomes its receiver, so
        // the lookups resolve from whichever scope Koin is resolving in.
        val definition = { scope: Scope, parameters: ParametersHolder -> scope.namedNew(constructor) }
        val p1Qualifier = named(name)
        val instance = createSingleFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = p1Qualifier,
                definition = definition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            this
        )
        if (createdAtStart || this._createdAtStart) this.prepareForCreationAtStart(instance)
        return KoinDefinition(this, instance)
    }

    /**
     * Six-argument factory form. The qualifier of the registered T and the qualifiers of its six
     * arguments are all equal values built from name.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any>
        Module.namedFactoryOf(
        noinline constructor : (P1, P2, P3, P4, P5, P6) -> T
    ): KoinDefinition<T> {
        // Six qualified lookups run inline here rather than through namedNew, with the same order
        // and the same failure behaviour as the singleton path.
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            val p5Qualifier = named(name)
            val p5 = scope.get<P5>(qualifier = p5Qualifier)
            val p6Qualifier = named(name)
            val p6 = scope.get<P6>(qualifier = p6Qualifier)
            constructor.invoke(p1, p2, p3, p4, p5, p6)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Six-argument view model form. Retrieval must use named(name), for example with getNamed on a
     * NamedModule of equal name; an unqualified lookup for the view model type does not match this
     * entry.
     */
    inline fun <reified T : ViewModel, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any>
        Module.namedViewModelOf(
        noinline constructor: (P1, P2, P3, P4, P5, P6) -> T
    ): KoinDefinition<T> {
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            val p5Qualifier = named(name)
            val p5 = scope.get<P5>(qualifier = p5Qualifier)
            val p6Qualifier = named(name)
            val p6 = scope.get<P6>(qualifier = p6Qualifier)
            constructor.invoke(p1, p2, p3, p4, p5, p6)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Seven-argument singleton form. Each creation costs seven named(name) calls and seven
     * scope.get calls inside namedNew.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any>
        Module.namedSingleOf(
        noinline constructor : (P1, P2, P3, P4, P5, P6, P7) -> T, createdAtStart : Boolean = false
    ) : KoinDefinition<T> {
        // The parameters argument is accepted only to satisfy the Definition shape and is not
        // forwarded to namedNew.
        val definition = { scope: Scope, parameters: ParametersHolder -> scope.namedNew(constructor) }
        val p1Qualifier = named(name)
        val instance = createSingleFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = p1Qualifier,
                definition = definition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            this
        )
        if (createdAtStart || this._createdAtStart) this.prepareForCreationAtStart(instance)
        return KoinDefinition(this, instance)
    }

    /**
     * Seven-argument factory form. Because T is registered without secondary types, callers must
     * request the concrete constructed type under this name.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any>
        Module.namedFactoryOf(
        noinline constructor : (P1, P2, P3, P4, P5, P6, P7) -> T
    ): KoinDefinition<T> {
        // Seven lookups in declaration order, each under a fresh but equal qualifier, followed by
        // one constructor call.
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            val p5Qualifier = named(name)
            val p5 = scope.get<P5>(qualifier = p5Qualifier)
            val p6Qualifier = named(name)
            val p6 = scope.get<P6>(qualifier = p6Qualifier)
            val p7Qualifier = named(name)
            val p7 = scope.get<P7>(qualifier = p7Qualifier)
            constructor.invoke(p1, p2, p3, p4, p5, p6, p7)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Seven-argument view model form. The constructor reference fixes P1 to P7, and each must name
     * a type already declared, or declared before the first resolution, under this module's name.
     */
    inline fun <reified T : ViewModel, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any>
        Module.namedViewModelOf(
        noinline constructor: (P1, P2, P3, P4, P5, P6, P7) -> T
    ): KoinDefinition<T> {
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            val p5Qualifier = named(name)
            val p5 = scope.get<P5>(qualifier = p5Qualifier)
            val p6Qualifier = named(name)
            val p6 = scope.get<P6>(qualifier = p6Qualifier)
            val p7Qualifier = named(name)
            val p7 = scope.get<P7>(qualifier = p7Qualifier)
            constructor.invoke(p1, p2, p3, p4, p5, p6, p7)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Eight-argument singleton form. prepareForCreationAtStart runs only when a flag asks for it.
     * Otherwise the eight lookups wait until the first request for T.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any>
        Module.namedSingleOf(
        noinline constructor : (P1, P2, P3, P4, P5, P6, P7, P8) -> T, createdAtStart : Boolean = false
    ) : KoinDefinition<T> {
        // Eight arguments are resolved through the matching namedNew overload before the
        // constructor runs.
        val definition = { scope: Scope, parameters: ParametersHolder -> scope.namedNew(constructor) }
        val p1Qualifier = named(name)
        val instance = createSingleFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = p1Qualifier,
                definition = definition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            this
        )
        if (createdAtStart || this._createdAtStart) this.prepareForCreationAtStart(instance)
        return KoinDefinition(this, instance)
    }

    /**
     * Eight-argument factory form. Its lookups repeat on each resolution, since nothing is
     * captured from an earlier resolution.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any>
        Module.namedFactoryOf(
        noinline constructor : (P1, P2, P3, P4, P5, P6, P7, P8) -> T
    ): KoinDefinition<T> {
        // p1 to p8 are fetched one after another. If two of them share a type, they come from one
        // definition under this name.
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            val p5Qualifier = named(name)
            val p5 = scope.get<P5>(qualifier = p5Qualifier)
            val p6Qualifier = named(name)
            val p6 = scope.get<P6>(qualifier = p6Qualifier)
            val p7Qualifier = named(name)
            val p7 = scope.get<P7>(qualifier = p7Qualifier)
            val p8Qualifier = named(name)
            val p8 = scope.get<P8>(qualifier = p8Qualifier)
            constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Eight-argument view model form. Its registration path matches the smaller view model
     * overloads.
     */
    inline fun <reified T : ViewModel, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any>
        Module.namedViewModelOf(
        noinline constructor: (P1, P2, P3, P4, P5, P6, P7, P8) -> T
    ): KoinDefinition<T> {
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            val p5Qualifier = named(name)
            val p5 = scope.get<P5>(qualifier = p5Qualifier)
            val p6Qualifier = named(name)
            val p6 = scope.get<P6>(qualifier = p6Qualifier)
            val p7Qualifier = named(name)
            val p7 = scope.get<P7>(qualifier = p7Qualifier)
            val p8Qualifier = named(name)
            val p8 = scope.get<P8>(qualifier = p8Qualifier)
            constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Nine-argument singleton form. Only name varies between NamedModule instances, so the same
     * constructor registered on two modules with different names yields two separate singletons,
     * each with its own set of nine dependencies.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any>
        Module.namedSingleOf(
        noinline constructor : (P1, P2, P3, P4, P5, P6, P7, P8, P9) -> T, createdAtStart : Boolean = false
    ) : KoinDefinition<T> {
        // The nine-parameter namedNew overload performs the argument lookups for this singleton.
        val definition = { scope: Scope, parameters: ParametersHolder -> scope.namedNew(constructor) }
        val p1Qualifier = named(name)
        val instance = createSingleFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = p1Qualifier,
                definition = definition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            this
        )
        if (createdAtStart || this._createdAtStart) this.prepareForCreationAtStart(instance)
        return KoinDefinition(this, instance)
    }

    /**
     * Nine-argument factory form, registered through createFactoryAndIndex with Kind.Factory and
     * no eager-creation step.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any>
        Module.namedFactoryOf(
        noinline constructor : (P1, P2, P3, P4, P5, P6, P7, P8, P9) -> T
    ): KoinDefinition<T> {
        // Nine qualified lookups run in declaration order inside the stored lambda, then the
        // constructor is invoked with them in the same order.
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            val p5Qualifier = named(name)
            val p5 = scope.get<P5>(qualifier = p5Qualifier)
            val p6Qualifier = named(name)
            val p6 = scope.get<P6>(qualifier = p6Qualifier)
            val p7Qualifier = named(name)
            val p7 = scope.get<P7>(qualifier = p7Qualifier)
            val p8Qualifier = named(name)
            val p8 = scope.get<P8>(qualifier = p8Qualifier)
            val p9Qualifier = named(name)
            val p9 = scope.get<P9>(qualifier = p9Qualifier)
            constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Nine-argument view model form. Its lookups use the resolving scope given to the stored
     * definition.
     */
    inline fun <reified T : ViewModel, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any>
            Module.namedViewModelOf(
        noinline constructor: (P1, P2, P3, P4, P5, P6, P7, P8, P9) -> T
    ): KoinDefinition<T> {
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            val p5Qualifier = named(name)
            val p5 = scope.get<P5>(qualifier = p5Qualifier)
            val p6Qualifier = named(name)
            val p6 = scope.get<P6>(qualifier = p6Qualifier)
            val p7Qualifier = named(name)
            val p7 = scope.get<P7>(qualifier = p7Qualifier)
            val p8Qualifier = named(name)
            val p8 = scope.get<P8>(qualifier = p8Qualifier)
            val p9Qualifier = named(name)
            val p9 = scope.get<P9>(qualifier = p9Qualifier)
            constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Ten-argument singleton form. Ten is the largest arity namedSingleOf and namedFactoryOf take
     * here, while namedViewModelOf continues to fifteen.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any, reified P10 : Any>
            Module.namedSingleOf(
        noinline constructor : (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10) -> T, createdAtStart : Boolean = false
    ) : KoinDefinition<T> {
        // The ten-parameter namedNew resolves every argument under named(name) before invoking the
        // constructor.
        val definition = { scope: Scope, parameters: ParametersHolder -> scope.namedNew(constructor) }
        val p1Qualifier = named(name)
        val instance = createSingleFactory(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = p1Qualifier,
                definition = definition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            this
        )
        if (createdAtStart || this._createdAtStart) this.prepareForCreationAtStart(instance)
        return KoinDefinition(this, instance)
    }

    /**
     * Ten-argument factory form. A factory whose constructor needs more than ten parameters cannot
     * use this method family.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any, reified P10 : Any>
            Module.namedFactoryOf(
        noinline constructor : (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10) -> T
    ): KoinDefinition<T> {
        // Ten lookups, each throwing if its type is not registered under this name, precede the
        // single constructor call.
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            val p5Qualifier = named(name)
            val p5 = scope.get<P5>(qualifier = p5Qualifier)
            val p6Qualifier = named(name)
            val p6 = scope.get<P6>(qualifier = p6Qualifier)
            val p7Qualifier = named(name)
            val p7 = scope.get<P7>(qualifier = p7Qualifier)
            val p8Qualifier = named(name)
            val p8 = scope.get<P8>(qualifier = p8Qualifier)
            val p9Qualifier = named(name)
            val p9 = scope.get<P9>(qualifier = p9Qualifier)
            val p10Qualifier = named(name)
            val p10 = scope.get<P10>(qualifier = p10Qualifier)
            constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Ten-argument view model form. Its behaviour matches namedFactoryOf with ten arguments apart
     * from the ViewModel bound.
     */
    inline fun <reified T : ViewModel, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any, reified P10 : Any>
            Module.namedViewModelOf(
        noinline constructor: (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10) -> T
    ): KoinDefinition<T> {
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            val p5Qualifier = named(name)
            val p5 = scope.get<P5>(qualifier = p5Qualifier)
            val p6Qualifier = named(name)
            val p6 = scope.get<P6>(qualifier = p6Qualifier)
            val p7Qualifier = named(name)
            val p7 = scope.get<P7>(qualifier = p7Qualifier)
            val p8Qualifier = named(name)
            val p8 = scope.get<P8>(qualifier = p8Qualifier)
            val p9Qualifier = named(name)
            val p9 = scope.get<P9>(qualifier = p9Qualifier)
            val p10Qualifier = named(name)
            val p10 = scope.get<P10>(qualifier = p10Qualifier)
            constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Eleven-argument view model form. Among the registration helpers here, only view models
     * accept more than ten constructor parameters.
     */
    inline fun <reified T : ViewModel, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any, reified P10 : Any, reified P11 : Any>
            Module.namedViewModelOf(
        noinline constructor: (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11) -> T
    ): KoinDefinition<T> {
        // Eleven lookups under equal qualifiers run per resolution. A missing type anywhere in the
        // list prevents construction.
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            val p5Qualifier = named(name)
            val p5 = scope.get<P5>(qualifier = p5Qualifier)
            val p6Qualifier = named(name)
            val p6 = scope.get<P6>(qualifier = p6Qualifier)
            val p7Qualifier = named(name)
            val p7 = scope.get<P7>(qualifier = p7Qualifier)
            val p8Qualifier = named(name)
            val p8 = scope.get<P8>(qualifier = p8Qualifier)
            val p9Qualifier = named(name)
            val p9 = scope.get<P9>(qualifier = p9Qualifier)
            val p10Qualifier = named(name)
            val p10 = scope.get<P10>(qualifier = p10Qualifier)
            val p11Qualifier = named(name)
            val p11 = scope.get<P11>(qualifier = p11Qualifier)
            constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Twelve-argument view model form. Parameter types are inferred from the constructor
     * reference, and each must be non-null and registered under this name.
     */
    inline fun <reified T : ViewModel, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any, reified P10 : Any, reified P11 : Any, reified P12 : Any>
            Module.namedViewModelOf(
        noinline constructor: (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12) -> T
    ): KoinDefinition<T> {
        // The twelve arguments are resolved in order from the scope Koin passes in, then passed
        // positionally to the constructor.
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            val p5Qualifier = named(name)
            val p5 = scope.get<P5>(qualifier = p5Qualifier)
            val p6Qualifier = named(name)
            val p6 = scope.get<P6>(qualifier = p6Qualifier)
            val p7Qualifier = named(name)
            val p7 = scope.get<P7>(qualifier = p7Qualifier)
            val p8Qualifier = named(name)
            val p8 = scope.get<P8>(qualifier = p8Qualifier)
            val p9Qualifier = named(name)
            val p9 = scope.get<P9>(qualifier = p9Qualifier)
            val p10Qualifier = named(name)
            val p10 = scope.get<P10>(qualifier = p10Qualifier)
            val p11Qualifier = named(name)
            val p11 = scope.get<P11>(qualifier = p11Qualifier)
            val p12Qualifier = named(name)
            val p12 = scope.get<P12>(qualifier = p12Qualifier)
            constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Thirteen-argument view model form. Like every view model overload here, it stores a
     * Kind.Factory definition and does not read call-time parameters.
     */
    inline fun <reified T : ViewModel, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any, reified P10 : Any, reified P11 : Any, reified P12 : Any, reified P13 : Any>
            Module.namedViewModelOf(
        noinline constructor: (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13) -> T
    ): KoinDefinition<T> {
        // Thirteen qualified lookups per resolution. Argument order matches the constructor's
        // declared order.
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            val p5Qualifier = named(name)
            val p5 = scope.get<P5>(qualifier = p5Qualifier)
            val p6Qualifier = named(name)
            val p6 = scope.get<P6>(qualifier = p6Qualifier)
            val p7Qualifier = named(name)
            val p7 = scope.get<P7>(qualifier = p7Qualifier)
            val p8Qualifier = named(name)
            val p8 = scope.get<P8>(qualifier = p8Qualifier)
            val p9Qualifier = named(name)
            val p9 = scope.get<P9>(qualifier = p9Qualifier)
            val p10Qualifier = named(name)
            val p10 = scope.get<P10>(qualifier = p10Qualifier)
            val p11Qualifier = named(name)
            val p11 = scope.get<P11>(qualifier = p11Qualifier)
            val p12Qualifier = named(name)
            val p12 = scope.get<P12>(qualifier = p12Qualifier)
            val p13Qualifier = named(name)
            val p13 = scope.get<P13>(qualifier = p13Qualifier)
            constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Fourteen-argument view model form. All fourteen dependencies share the module's single
     * qualifier.
     */
    inline fun <reified T : ViewModel, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any, reified P10 : Any, reified P11 : Any, reified P12 : Any, reified P13 : Any, reified P14 : Any>
            Module.namedViewModelOf(
        noinline constructor: (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14) -> T
    ): KoinDefinition<T> {
        // Fourteen lookups run before construction. An exception from any one of them propagates
        // out of the definition unchanged.
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            val p5Qualifier = named(name)
            val p5 = scope.get<P5>(qualifier = p5Qualifier)
            val p6Qualifier = named(name)
            val p6 = scope.get<P6>(qualifier = p6Qualifier)
            val p7Qualifier = named(name)
            val p7 = scope.get<P7>(qualifier = p7Qualifier)
            val p8Qualifier = named(name)
            val p8 = scope.get<P8>(qualifier = p8Qualifier)
            val p9Qualifier = named(name)
            val p9 = scope.get<P9>(qualifier = p9Qualifier)
            val p10Qualifier = named(name)
            val p10 = scope.get<P10>(qualifier = p10Qualifier)
            val p11Qualifier = named(name)
            val p11 = scope.get<P11>(qualifier = p11Qualifier)
            val p12Qualifier = named(name)
            val p12 = scope.get<P12>(qualifier = p12Qualifier)
            val p13Qualifier = named(name)
            val p13 = scope.get<P13>(qualifier = p13Qualifier)
            val p14Qualifier = named(name)
            val p14 = scope.get<P14>(qualifier = p14Qualifier)
            constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Fifteen-argument view model form, the largest arity accepted by namedViewModelOf and matched
     * by the largest namedNew overload.
     */
    inline fun <reified T : ViewModel, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any, reified P10 : Any, reified P11 : Any, reified P12 : Any, reified P13 : Any, reified P14 : Any, reified P15 : Any>
            Module.namedViewModelOf(
        noinline constructor: (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15) -> T
    ): KoinDefinition<T> {
        // Fifteen qualified lookups are performed in sequence, and the results are passed to the
        // constructor in the same order.
        val definition = { scope: Scope, parameters: ParametersHolder ->
            val p1Qualifier = named(name)
            val p1 = scope.get<P1>(qualifier = p1Qualifier)
            val p2Qualifier = named(name)
            val p2 = scope.get<P2>(qualifier = p2Qualifier)
            val p3Qualifier = named(name)
            val p3 = scope.get<P3>(qualifier = p3Qualifier)
            val p4Qualifier = named(name)
            val p4 = scope.get<P4>(qualifier = p4Qualifier)
            val p5Qualifier = named(name)
            val p5 = scope.get<P5>(qualifier = p5Qualifier)
            val p6Qualifier = named(name)
            val p6 = scope.get<P6>(qualifier = p6Qualifier)
            val p7Qualifier = named(name)
            val p7 = scope.get<P7>(qualifier = p7Qualifier)
            val p8Qualifier = named(name)
            val p8 = scope.get<P8>(qualifier = p8Qualifier)
            val p9Qualifier = named(name)
            val p9 = scope.get<P9>(qualifier = p9Qualifier)
            val p10Qualifier = named(name)
            val p10 = scope.get<P10>(qualifier = p10Qualifier)
            val p11Qualifier = named(name)
            val p11 = scope.get<P11>(qualifier = p11Qualifier)
            val p12Qualifier = named(name)
            val p12 = scope.get<P12>(qualifier = p12Qualifier)
            val p13Qualifier = named(name)
            val p13 = scope.get<P13>(qualifier = p13Qualifier)
            val p14Qualifier = named(name)
            val p14 = scope.get<P14>(qualifier = p14Qualifier)
            val p15Qualifier = named(name)
            val p15 = scope.get<P15>(qualifier = p15Qualifier)
            constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15)
        }
        val qualifier = named(name)
        val instance = createFactoryAndIndex(
            BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = T::class,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            this
        )
        return KoinDefinition(this, instance)
    }

    /**
     * Zero-argument overload. It neither reads the receiver scope nor builds a qualifier, and
     * namedSingleOf's no-argument form routes here. crossinline forbids a non-local return from
     * the passed constructor lambda, and the function inlines into the stored definition.
     */
    inline fun <reified T : Any>
        Scope.namedNew(
        crossinline constructor: () -> T
    ): T {
        return constructor.invoke()
    }

    // Every constructor argument is resolved under this module's name qualifier.
    inline fun <reified T : Any, reified P1 : Any>
        Scope.namedNew(
        crossinline constructor: (P1) -> T
    ): T {
        val p1Qualifier = named(name)
        // this is the Scope the definition is being resolved from, so the lookup follows that
        // scope's resolution rather than always starting at the root scope. get throws when no P1
        // exists under this name.
        val p1 = this.get<P1>(qualifier = p1Qualifier)
        return constructor.invoke(p1)
    }

    /**
     * Two-argument overload used by namedSingleOf. P1 is fetched before P2, so a failure on P1
     * means P2 is never looked up.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any>
        Scope.namedNew(
        crossinline constructor: (P1, P2) -> T
    ): T {
        val p1Qualifier = named(name)
        val p1 = this.get<P1>(qualifier = p1Qualifier)
        val p2Qualifier = named(name)
        val p2 = this.get<P2>(qualifier = p2Qualifier)
        return constructor.invoke(p1, p2)
    }

    /**
     * Three-argument overload. Each parameter is requested by its declared type under named(name),
     * with no fallback to an unqualified definition.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any>
        Scope.namedNew(
        crossinline constructor: (P1, P2, P3) -> T
    ): T {
        val p1Qualifier = named(name)
        val p1 = this.get<P1>(qualifier = p1Qualifier)
        val p2Qualifier = named(name)
        val p2 = this.get<P2>(qualifier = p2Qualifier)
        val p3Qualifier = named(name)
        val p3 = this.get<P3>(qualifier = p3Qualifier)
        return constructor.invoke(p1, p2, p3)
    }

    /**
     * Four-argument overload. Every call builds four qualifiers and makes four lookups before
     * returning the constructed value.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any>
        Scope.namedNew(
        crossinline constructor: (P1, P2, P3, P4) -> T
    ): T {
        val p1Qualifier = named(name)
        val p1 = this.get<P1>(qualifier = p1Qualifier)
        val p2Qualifier = named(name)
        val p2 = this.get<P2>(qualifier = p2Qualifier)
        val p3Qualifier = named(name)
        val p3 = this.get<P3>(qualifier = p3Qualifier)
        val p4Qualifier = named(name)
        val p4 = this.get<P4>(qualifier = p4Qualifier)
        return constructor.invoke(p1, p2, p3, p4)
    }

    /**
     * Five-argument overload. The return value is exactly what the constructor returns, and
     * namedSingleOf's definition hands it back to Koin.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any>
        Scope.namedNew(
        crossinline constructor: (P1, P2, P3, P4, P5) -> T
    ): T {
        val p1Qualifier = named(name)
        val p1 = this.get<P1>(qualifier = p1Qualifier)
        val p2Qualifier = named(name)
        val p2 = this.get<P2>(qualifier = p2Qualifier)
        val p3Qualifier = named(name)
        val p3 = this.get<P3>(qualifier = p3Qualifier)
        val p4Qualifier = named(name)
        val p4 = this.get<P4>(qualifier = p4Qualifier)
        val p5Qualifier = named(name)
        val p5 = this.get<P5>(qualifier = p5Qualifier)
        return constructor.invoke(p1, p2, p3, p4, p5)
    }

    /**
     * Six-argument overload. The reified types come from the calling inline function, so the
     * lookups know the concrete parameter classes.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any>
        Scope.namedNew(
        crossinline constructor: (P1, P2, P3, P4, P5, P6) -> T
    ): T {
        val p1Qualifier = named(name)
        val p1 = this.get<P1>(qualifier = p1Qualifier)
        val p2Qualifier = named(name)
        val p2 = this.get<P2>(qualifier = p2Qualifier)
        val p3Qualifier = named(name)
        val p3 = this.get<P3>(qualifier = p3Qualifier)
        val p4Qualifier = named(name)
        val p4 = this.get<P4>(qualifier = p4Qualifier)
        val p5Qualifier = named(name)
        val p5 = this.get<P5>(qualifier = p5Qualifier)
        val p6Qualifier = named(name)
        val p6 = this.get<P6>(qualifier = p6Qualifier)
        return constructor.invoke(p1, p2, p3, p4, p5, p6)
    }

    /**
     * Seven-argument overload. It resolves arguments in declaration order and returns the
     * constructor result.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any>
        Scope.namedNew(
        crossinline constructor: (P1, P2, P3, P4, P5, P6, P7) -> T
    ): T {
        val p1Qualifier = named(name)
        val p1 = this.get<P1>(qualifier = p1Qualifier)
        val p2Qualifier = named(name)
        val p2 = this.get<P2>(qualifier = p2Qualifier)
        val p3Qualifier = named(name)
        val p3 = this.get<P3>(qualifier = p3Qualifier)
        val p4Qualifier = named(name)
        val p4 = this.get<P4>(qualifier = p4Qualifier)
        val p5Qualifier = named(name)
        val p5 = this.get<P5>(qualifier = p5Qualifier)
        val p6Qualifier = named(name)
        val p6 = this.get<P6>(qualifier = p6Qualifier)
        val p7Qualifier = named(name)
        val p7 = this.get<P7>(qualifier = p7Qualifier)
        return constructor.invoke(p1, p2, p3, p4, p5, p6, p7)
    }

    /**
     * Eight-argument overload. If two parameters share a type, both lookups return from the one
     * definition under this name.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any>
        Scope.namedNew(
        crossinline constructor: (P1, P2, P3, P4, P5, P6, P7, P8) -> T
    ): T {
        val p1Qualifier = named(name)
        val p1 = this.get<P1>(qualifier = p1Qualifier)
        val p2Qualifier = named(name)
        val p2 = this.get<P2>(qualifier = p2Qualifier)
        val p3Qualifier = named(name)
        val p3 = this.get<P3>(qualifier = p3Qualifier)
        val p4Qualifier = named(name)
        val p4 = this.get<P4>(qualifier = p4Qualifier)
        val p5Qualifier = named(name)
        val p5 = this.get<P5>(qualifier = p5Qualifier)
        val p6Qualifier = named(name)
        val p6 = this.get<P6>(qualifier = p6Qualifier)
        val p7Qualifier = named(name)
        val p7 = this.get<P7>(qualifier = p7Qualifier)
        val p8Qualifier = named(name)
        val p8 = this.get<P8>(qualifier = p8Qualifier)
        return constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8)
    }

    /**
     * Nine-argument overload. A lookup that throws stops the sequence, and no later argument is
     * fetched.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any>
        Scope.namedNew(
        crossinline constructor: (P1, P2, P3, P4, P5, P6, P7, P8, P9) -> T
    ): T {
        val p1Qualifier = named(name)
        val p1 = this.get<P1>(qualifier = p1Qualifier)
        val p2Qualifier = named(name)
        val p2 = this.get<P2>(qualifier = p2Qualifier)
        val p3Qualifier = named(name)
        val p3 = this.get<P3>(qualifier = p3Qualifier)
        val p4Qualifier = named(name)
        val p4 = this.get<P4>(qualifier = p4Qualifier)
        val p5Qualifier = named(name)
        val p5 = this.get<P5>(qualifier = p5Qualifier)
        val p6Qualifier = named(name)
        val p6 = this.get<P6>(qualifier = p6Qualifier)
        val p7Qualifier = named(name)
        val p7 = this.get<P7>(qualifier = p7Qualifier)
        val p8Qualifier = named(name)
        val p8 = this.get<P8>(qualifier = p8Qualifier)
        val p9Qualifier = named(name)
        val p9 = this.get<P9>(qualifier = p9Qualifier)
        return constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9)
    }

    /**
     * Ten-argument overload, the largest one namedSingleOf routes to.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any, reified P10 : Any>
        Scope.namedNew(
        crossinline constructor: (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10) -> T
    ): T {
        val p1Qualifier = named(name)
        val p1 = this.get<P1>(qualifier = p1Qualifier)
        val p2Qualifier = named(name)
        val p2 = this.get<P2>(qualifier = p2Qualifier)
        val p3Qualifier = named(name)
        val p3 = this.get<P3>(qualifier = p3Qualifier)
        val p4Qualifier = named(name)
        val p4 = this.get<P4>(qualifier = p4Qualifier)
        val p5Qualifier = named(name)
        val p5 = this.get<P5>(qualifier = p5Qualifier)
        val p6Qualifier = named(name)
        val p6 = this.get<P6>(qualifier = p6Qualifier)
        val p7Qualifier = named(name)
        val p7 = this.get<P7>(qualifier = p7Qualifier)
        val p8Qualifier = named(name)
        val p8 = this.get<P8>(qualifier = p8Qualifier)
        val p9Qualifier = named(name)
        val p9 = this.get<P9>(qualifier = p9Qualifier)
        val p10Qualifier = named(name)
        val p10 = this.get<P10>(qualifier = p10Qualifier)
        return constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10)
    }

    /**
     * Eleven-argument overload. It performs eleven qualified lookups in order, then constructs T.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any, reified P10 : Any, reified P11 : Any>
        Scope.namedNew(
        crossinline constructor: (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11) -> T
    ): T {
        val p1Qualifier = named(name)
        val p1 = this.get<P1>(qualifier = p1Qualifier)
        val p2Qualifier = named(name)
        val p2 = this.get<P2>(qualifier = p2Qualifier)
        val p3Qualifier = named(name)
        val p3 = this.get<P3>(qualifier = p3Qualifier)
        val p4Qualifier = named(name)
        val p4 = this.get<P4>(qualifier = p4Qualifier)
        val p5Qualifier = named(name)
        val p5 = this.get<P5>(qualifier = p5Qualifier)
        val p6Qualifier = named(name)
        val p6 = this.get<P6>(qualifier = p6Qualifier)
        val p7Qualifier = named(name)
        val p7 = this.get<P7>(qualifier = p7Qualifier)
        val p8Qualifier = named(name)
        val p8 = this.get<P8>(qualifier = p8Qualifier)
        val p9Qualifier = named(name)
        val p9 = this.get<P9>(qualifier = p9Qualifier)
        val p10Qualifier = named(name)
        val p10 = this.get<P10>(qualifier = p10Qualifier)
        val p11Qualifier = named(name)
        val p11 = this.get<P11>(qualifier = p11Qualifier)
        return constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11)
    }

    /**
     * Twelve-argument overload. Same lookup pattern, with twelve named(name) calls per invocation.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any, reified P10 : Any, reified P11 : Any, reified P12 : Any>
        Scope.namedNew(
        crossinline constructor: (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12) -> T
    ): T {
        val p1Qualifier = named(name)
        val p1 = this.get<P1>(qualifier = p1Qualifier)
        val p2Qualifier = named(name)
        val p2 = this.get<P2>(qualifier = p2Qualifier)
        val p3Qualifier = named(name)
        val p3 = this.get<P3>(qualifier = p3Qualifier)
        val p4Qualifier = named(name)
        val p4 = this.get<P4>(qualifier = p4Qualifier)
        val p5Qualifier = named(name)
        val p5 = this.get<P5>(qualifier = p5Qualifier)
        val p6Qualifier = named(name)
        val p6 = this.get<P6>(qualifier = p6Qualifier)
        val p7Qualifier = named(name)
        val p7 = this.get<P7>(qualifier = p7Qualifier)
        val p8Qualifier = named(name)
        val p8 = this.get<P8>(qualifier = p8Qualifier)
        val p9Qualifier = named(name)
        val p9 = this.get<P9>(qualifier = p9Qualifier)
        val p10Qualifier = named(name)
        val p10 = this.get<P10>(qualifier = p10Qualifier)
        val p11Qualifier = named(name)
        val p11 = this.get<P11>(qualifier = p11Qualifier)
        val p12Qualifier = named(name)
        val p12 = this.get<P12>(qualifier = p12Qualifier)
        return constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12)
    }

    /**
     * Thirteen-argument overload. Each Pn must be a non-null type registered under this module's
     * name.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any, reified P10 : Any, reified P11 : Any, reified P12 : Any, reified P13 : Any>
        Scope.namedNew(
        crossinline constructor: (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13) -> T
    ): T {
        val p1Qualifier = named(name)
        val p1 = this.get<P1>(qualifier = p1Qualifier)
        val p2Qualifier = named(name)
        val p2 = this.get<P2>(qualifier = p2Qualifier)
        val p3Qualifier = named(name)
        val p3 = this.get<P3>(qualifier = p3Qualifier)
        val p4Qualifier = named(name)
        val p4 = this.get<P4>(qualifier = p4Qualifier)
        val p5Qualifier = named(name)
        val p5 = this.get<P5>(qualifier = p5Qualifier)
        val p6Qualifier = named(name)
        val p6 = this.get<P6>(qualifier = p6Qualifier)
        val p7Qualifier = named(name)
        val p7 = this.get<P7>(qualifier = p7Qualifier)
        val p8Qualifier = named(name)
        val p8 = this.get<P8>(qualifier = p8Qualifier)
        val p9Qualifier = named(name)
        val p9 = this.get<P9>(qualifier = p9Qualifier)
        val p10Qualifier = named(name)
        val p10 = this.get<P10>(qualifier = p10Qualifier)
        val p11Qualifier = named(name)
        val p11 = this.get<P11>(qualifier = p11Qualifier)
        val p12Qualifier = named(name)
        val p12 = this.get<P12>(qualifier = p12Qualifier)
        val p13Qualifier = named(name)
        val p13 = this.get<P13>(qualifier = p13Qualifier)
        return constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13)
    }

    /**
     * Fourteen-argument overload. Arguments are passed to the constructor positionally, in the
     * order they were fetched.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any, reified P10 : Any, reified P11 : Any, reified P12 : Any, reified P13 : Any, reified P14 : Any>
        Scope.namedNew(
        crossinline constructor: (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14) -> T
    ): T {
        val p1Qualifier = named(name)
        val p1 = this.get<P1>(qualifier = p1Qualifier)
        val p2Qualifier = named(name)
        val p2 = this.get<P2>(qualifier = p2Qualifier)
        val p3Qualifier = named(name)
        val p3 = this.get<P3>(qualifier = p3Qualifier)
        val p4Qualifier = named(name)
        val p4 = this.get<P4>(qualifier = p4Qualifier)
        val p5Qualifier = named(name)
        val p5 = this.get<P5>(qualifier = p5Qualifier)
        val p6Qualifier = named(name)
        val p6 = this.get<P6>(qualifier = p6Qualifier)
        val p7Qualifier = named(name)
        val p7 = this.get<P7>(qualifier = p7Qualifier)
        val p8Qualifier = named(name)
        val p8 = this.get<P8>(qualifier = p8Qualifier)
        val p9Qualifier = named(name)
        val p9 = this.get<P9>(qualifier = p9Qualifier)
        val p10Qualifier = named(name)
        val p10 = this.get<P10>(qualifier = p10Qualifier)
        val p11Qualifier = named(name)
        val p11 = this.get<P11>(qualifier = p11Qualifier)
        val p12Qualifier = named(name)
        val p12 = this.get<P12>(qualifier = p12Qualifier)
        val p13Qualifier = named(name)
        val p13 = this.get<P13>(qualifier = p13Qualifier)
        val p14Qualifier = named(name)
        val p14 = this.get<P14>(qualifier = p14Qualifier)
        return constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14)
    }

    /**
     * Fifteen-argument overload, the largest namedNew here. It resolves fifteen arguments under
     * named(name) and returns the constructed T.
     */
    inline fun <reified T : Any, reified P1 : Any, reified P2 : Any, reified P3 : Any, reified P4 : Any, reified P5 : Any, reified P6 : Any, reified P7 : Any, reified P8 : Any, reified P9 : Any, reified P10 : Any, reified P11 : Any, reified P12 : Any, reified P13 : Any, reified P14 : Any, reified P15 : Any>
        Scope.namedNew(
        crossinline constructor: (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15) -> T
    ): T {
        val p1Qualifier = named(name)
        val p1 = this.get<P1>(qualifier = p1Qualifier)
        val p2Qualifier = named(name)
        val p2 = this.get<P2>(qualifier = p2Qualifier)
        val p3Qualifier = named(name)
        val p3 = this.get<P3>(qualifier = p3Qualifier)
        val p4Qualifier = named(name)
        val p4 = this.get<P4>(qualifier = p4Qualifier)
        val p5Qualifier = named(name)
        val p5 = this.get<P5>(qualifier = p5Qualifier)
        val p6Qualifier = named(name)
        val p6 = this.get<P6>(qualifier = p6Qualifier)
        val p7Qualifier = named(name)
        val p7 = this.get<P7>(qualifier = p7Qualifier)
        val p8Qualifier = named(name)
        val p8 = this.get<P8>(qualifier = p8Qualifier)
        val p9Qualifier = named(name)
        val p9 = this.get<P9>(qualifier = p9Qualifier)
        val p10Qualifier = named(name)
        val p10 = this.get<P10>(qualifier = p10Qualifier)
        val p11Qualifier = named(name)
        val p11 = this.get<P11>(qualifier = p11Qualifier)
        val p12Qualifier = named(name)
        val p12 = this.get<P12>(qualifier = p12Qualifier)
        val p13Qualifier = named(name)
        val p13 = this.get<P13>(qualifier = p13Qualifier)
        val p14Qualifier = named(name)
        val p14 = this.get<P14>(qualifier = p14Qualifier)
        val p15Qualifier = named(name)
        val p15 = this.get<P15>(qualifier = p15Qualifier)
        return constructor.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15)
    }

    /**
     * Retrieve an instance managed by Koin.
     */
    inline fun <reified T : Any> Scope.getNamed(
        noinline parameters: ParametersDefinition? = null
    ): T = get(qualifier = named(name), parameters = parameters)
}
