/*
 * Turns a single incoming value into a call to a two-argument action, picking one of thirteen
 * numbered unpacking rules by branch; any other branch sets up view model definitions in a Koin
 * module. Each case casts the argument to the type it expects, so a value of another type throws
 * ClassCastException. Most cases return Unit. Branches 2 and 3 return what action returns.
 * Branches 10 and 11 pass action on to a click listener or an HTTP response observer instead of
 * calling it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.compose.screens6

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListPrefetchResultScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import app.coroutines.ViewClickListener
import app.di.definitions4.KoinDefinitionDispatcher
import app.util2.UtilityFunctions
import app.vehicle.tile.ComposableLambdaWrapper
import com.daldazo.dky.plugin.base.viewmodel.DkyLoadingViewModel
import com.daldazo.dky.plugin.creation.viewmodel.KeyCreationSUViewModel
import com.daldazo.dky.plugin.creation.viewmodel.KeyCreationViewModel
import com.daldazo.dky.plugin.invitation.viewmodel.InvitationViewModel
import com.daldazo.dky.plugin.invitation.viewmodel.VehicleUserViewModel
import com.daldazo.dky.plugin.mdm.viewmodel.DeviceCheckViewModel
import com.daldazo.dky.plugin.mobilekey.viewmodel.HistoryViewModel
import com.daldazo.dky.plugin.mobilekey.viewmodel.KeyOverviewViewModel
import com.daldazo.dky.plugin.mobilekey.viewmodel.PermissionDetailsViewModel
import com.daldazo.dky.plugin.mobilekey.viewmodel.VoucherDetailsViewModel
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.statement.HttpResponse
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import technology.veltenor.cat.obrilio.model.ProductSelection

/**
 * Adapts a two-argument [action] to a one-argument function; [branch] selects how
 * the single argument is turned into the two arguments.
 */
class DispatchingLambda(val branch: Int, val action: Function2<Any?, Any?, Any?>) : Function1<Any?, Any?> {

    /**
     * The branch is fixed at construction, so an instance applies the same rule to every argument
     * it receives. For example, branch 5 given a drag that moved 4 px right and 2 px down passes
     * the change and 4.0f to action.
     */
    override operator fun invoke(o: Any?): Any? {
        when (branch) {
            0 -> {
                // Branches 0 and 1 differ only in the category attached to the string, so one
                // action can serve both purchased-app and purchased-upgrade selections.
                val s = o as String
                action.invoke(s, ProductSelection.SelectionCategory.PurchasedApp)
                return Unit
            }
            1 -> {
                val s = o as String
                action.invoke(s, ProductSelection.SelectionCategory.PurchasedUpgrade)
                return Unit
            }
            2 -> {
                // The index and value of the pair become the two arguments: IndexedValue(2, "x")
                // passes 2 and "x". Action's result must be a Boolean or the cast throws, and that
                // Boolean is returned.
                val indexValue = o as IndexedValue<*>
                return action.invoke(indexValue.index, indexValue.value) as Boolean
            }
            3 -> {
                // Only the first two elements are used. An array shorter than two throws
                // ArrayIndexOutOfBoundsException, and any extra elements are ignored.
                val arr = o as Array<*>
                return action.invoke(arr[0], arr[1])
            }
            4 -> {
                // The movement since the previous pointer event is read and passed to action
                // before the change is consumed. Consuming it afterwards marks the event as
                // handled for other pointer handlers.
                val pointer = o as PointerInputChange
                val delta = pointer.positionChange()
                action.invoke(pointer, delta)
                pointer.consume()
                return Unit
            }
            5 -> {
                val pointer = o as PointerInputChange
                // Only the horizontal part of the movement is passed, as a Float; the vertical
                // part is dropped.
                val dx = pointer.positionChange().x
                action.invoke(pointer, dx)
                pointer.consume()
                return Unit
            }
            6 -> {
                val pointer = o as PointerInputChange
                // Only the vertical part of the movement is passed, mirroring branch 5 for the
                // other axis.
                val dy = pointer.positionChange().y
                action.invoke(pointer, dy)
                pointer.consume()
                return Unit
            }
            7 -> {
                // The received Boolean goes second, with a constant true as the first argument.
                val b0 = o as Boolean
                action.invoke(true, b0)
                return Unit
            }
            8 -> {
                val prefetch = o as LazyListPrefetchResultScope
                // The item's index and its size along the list's main axis, both read from the
                // prefetch result, become the two arguments.
                val index = prefetch.index
                val size = prefetch.mainAxisSize
                action.invoke(index, size)
                return Unit
            }
            9 -> {
                // Same as branch 7: a constant true first, the received Boolean second.
                val b0 = o as Boolean
                action.invoke(true, b0)
                return Unit
            }
            10 -> {
                val holder = o as TypedViewHolder
                // Action is not called here. It is wrapped together with the holder in a listener
                // that serves later clicks on the item view, and this replaces any click listener
                // set on that view before.
                holder.itemView.setOnClickListener(ViewClickListener(action, holder, 9))
                return Unit
            }
            11 -> {
                val cfg = o as ResponseObserverConfig
                // Action is registered as the observer's response handler, so at runtime it must
                // be usable as a suspend function that takes an HttpResponse.
                cfg.onResponse(action as suspend (HttpResponse) -> Unit)
                return Unit
            }
            12 -> {
                val anim = o as AnimationScope<*, *>
                val pos = anim.value
                // The velocity cast assumes a one-dimensional animation, such as a Float
                // animation; a velocity vector of any other dimension fails the cast.
                val vel = (anim.velocityVector as AnimationVector1D).value
                action.invoke(pos, vel)
                return Unit
            }
            else -> {
                // Any branch outside 0 to 12, including negative values, ends up here and treats
                // the argument as a Koin module being built.
                val mod = o as Module
                // Factory kind means Koin builds a fresh view model each time one is requested.
                // All ten definitions below share this kind.
                val kind = Kind.Factory

                // Each definition is placed in the root scope with no qualifier and no extra bound
                // types. Its instances come from the function passed as the fourth argument.
                val beanDef0 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    DeviceCheckViewModel::class,
                    null,
                    KoinDefinitionDispatcher(17),
                    kind,
                    emptyList()
                )
                val decl0 = UtilityFunctions.createFactoryAndIndex(beanDef0, mod)
                KoinDefinition(mod, decl0)

                val beanDef1 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    KeyOverviewViewModel::class,
                    null,
                    KoinDefinitionDispatcher(18),
                    kind,
                    emptyList()
                )
                val decl1 = UtilityFunctions.createFactoryAndIndex(beanDef1, mod)
                KoinDefinition(mod, decl1)

                // This is the only definition whose builder captures action, so action affects
                // only how DkyLoadingViewModel instances are made. The other nine use
                // KoinDefinitionDispatcher builders.
                val beanDef2 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    DkyLoadingViewModel::class,
                    null,
                    ComposableLambdaWrapper(12, action),
                    kind,
                    emptyList()
                )
                val decl2 = UtilityFunctions.createFactoryAndIndex(beanDef2, mod)
                KoinDefinition(mod, decl2)

                val beanDef3 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    PermissionDetailsViewModel::class,
                    null,
                    KoinDefinitionDispatcher(19),
                    kind,
                    emptyList()
                )
                val decl3 = UtilityFunctions.createFactoryAndIndex(beanDef3, mod)
                KoinDefinition(mod, decl3)

                val beanDef4 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    VoucherDetailsViewModel::class,
                    null,
                    KoinDefinitionDispatcher(20),
                    kind,
                    emptyList()
                )
                val decl4 = UtilityFunctions.createFactoryAndIndex(beanDef4, mod)
                KoinDefinition(mod, decl4)

                val beanDef5 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    KeyCreationViewModel::class,
                    null,
                    KoinDefinitionDispatcher(21),
                    kind,
                    emptyList()
                )
                val decl5 = UtilityFunctions.createFactoryAndIndex(beanDef5, mod)
                KoinDefinition(mod, decl5)

                val beanDef6 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    KeyCreationSUViewModel::class,
                    null,
                    KoinDefinitionDispatcher(22),
                    kind,
                    emptyList()
                )
                val decl6 = UtilityFunctions.createFactoryAndIndex(beanDef6, mod)
                KoinDefinition(mod, decl6)

                val beanDef7 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    HistoryViewModel::class,
                    null,
                    KoinDefinitionDispatcher(23),
                    kind,
                    emptyList()
                )
                val decl7 = UtilityFunctions.createFactoryAndIndex(beanDef7, mod)
                KoinDefinition(mod, decl7)

                val beanDef8 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    InvitationViewModel::class,
                    null,
                    KoinDefinitionDispatcher(24),
                    kind,
                    emptyList()
                )
                val decl8 = UtilityFunctions.createFactoryAndIndex(beanDef8, mod)
                KoinDefinition(mod, decl8)

                val beanDef9 = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    VehicleUserViewModel::class,
                    null,
                    KoinDefinitionDispatcher(16),
                    kind,
                    emptyList()
                )
                val decl9 = UtilityFunctions.createFactoryAndIndex(beanDef9, mod)
                KoinDefinition(mod, decl9)

                // Unit is returned regardless of what the definition calls produced.
                return Unit
            }
        }
    }

}
