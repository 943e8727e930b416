/*
 * Implements many one-argument lambdas with one class. The constructor index selects a branch of
 * invoke, and each branch casts the argument to the type it expects, so a mismatched argument
 * throws ClassCastException. A branch either configures a builder or scope receiver and returns
 * Unit, transforms a value, or builds an object such as a view model, a pager state or Koin
 * definitions. Index 26 searches a view tree by creating further dispatchers with the same index.
 * Any index outside 0 to 27 reaches the else branch, which acts like 27.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.view.children
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.internal.NavBackStackEntryImpl
import app.privorio.http.LogMessageSupplier
import com.renbelor.oneadapter.external.modules.ItemModuleConfigDsl
import com.daldazo.dky.plugin.R
import com.daldazo.lib.storage.internal.storageModule
import com.daldazo.ui.web.DataUrlHandler
import com.daldazo.ui.web.FileChooserHandler
import com.daldazo.ui.web.WebViewModel
import app.compose.lambdas6.KoinLambdaDispatcher
import app.util2.UtilityFunctions as FactoryRegistration
import app.di.registration.CommonUtils2 as SingleRegistration
import androidx.compose.foundation.pager.PagerState as PositionState
import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.KClass
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetValue
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand

/**
 * Набор обработчиков с одним аргументом; обработчик выбирается по [index].
 * @property index Номер обработчика.
 */
internal class UiCallbackDispatcher(private val index: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (index) {

        0 -> {
            (p1 as ItemModuleConfigDsl).layoutResource = R.layout.view_dky_vehicle_user_details
            Unit
        }

        // Экранирование одинарных кавычек для shell
        1 -> (p1 as String).replace("'", "'\\''")

        2 -> (p1 as String).trim()

        3 -> {
            (p1 as JsonBuilder).serializersModule = storageModule
            Unit
        }

        // Halves the value, so 3.0f becomes 1.5f.
        4 -> (p1 as Float) * 0.5f

        // Branches 5 to 7 only check that the argument is a BottomSheetValue and then answer true
        // whatever its value.
        5 -> {
            p1 as BottomSheetValue
            true
        }

        6 -> {
            p1 as BottomSheetValue
            true
        }

        7 -> {
            p1 as BottomSheetValue
            true
        }

        // Makes the navigation argument a non-null string that defaults to Origin.DESTINATION's
        // value; the lambda ends in an assignment, so run yields Unit.
        8 -> (p1 as NavArgumentBuilder).run {
            type = NavType.StringType
            nullable = false
            defaultValue = Origin.DESTINATION.value
        }

        // Branches 9 to 12 alternate between enter and exit transitions, odd indexes giving
        // EnterTransition.None and even ones ExitTransition.None, so the content changes without
        // animation.
        9 -> {
            p1 as AnimatedContentTransitionScope<*>
            EnterTransition.None
        }
        10 -> {
            p1 as AnimatedContentTransitionScope<*>
            ExitTransition.None
        }
        11 -> {
            p1 as AnimatedContentTransitionScope<*>
            EnterTransition.None
        }
        12 -> {
            p1 as AnimatedContentTransitionScope<*>
            ExitTransition.None
        }

        // Expects a list holding an Int first and a Float second; LogMessageSupplier receives the
        // whole list and 15 and is cast to the Int supplier that PositionState takes as its third
        // argument.
        13 -> {
            val list = p1 as List<*>
            PositionState(
                list[0] as Int,
                list[1] as Float,
                LogMessageSupplier(list, 15) as () -> Int
            )
        }

        // This branch, like 15, 18, 21, 27 and else, only casts and returns Unit; here a null
        // argument passes because the cast is to a nullable type.
        14 -> {
            p1 as Placeable.PlacementScope?
            Unit
        }

        15 -> {
            p1 as NavigationCommand
            Unit
        }

        16 -> {
            (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
            Unit
        }

        // Creates the saved-state view model from a SavedStateHandle derived from the creation
        // extras.
        17 -> NavBackStackEntryImpl.SavedStateViewModel(
            (p1 as CreationExtras).createSavedStateHandle()
        )

        18 -> {
            p1 as NavBackStackEntry
            Unit
        }

        // Returns the parent graph only when this destination is its start destination: parent
        // start id 5 and own id 5 give the parent, own id 7 gives null. Branch 23 repeats this
        // logic.
        19 -> (p1 as NavDestination).let { destination ->
            val parent = destination.parent
            if (parent != null && parent.startDestinationId == destination.id) destination.parent else null
        }

        20 -> (p1 as NavDestination).id

        21 -> {
            p1 as NavBackStackEntry
            Unit
        }

        22 -> (p1 as NavOptionsBuilder).run {
            restoreState = true
        }

        23 -> (p1 as NavDestination).let { destination ->
            val parent = destination.parent
            if (parent != null && parent.startDestinationId == destination.id) destination.parent else null
        }

        // Throws NullPointerException when the destination has no route.
        24 -> (p1 as NavDestination).route!!

        // Adds a root-scope WebViewModel factory and DataUrlHandler and FileChooserHandler
        // singletons to the module, without qualifiers or extra bound types, each built by a
        // KoinLambdaDispatcher at index 20, 21 or 22.
        25 -> (p1 as Module).run {
            val _factoryInstanceFactory0 = KoinLambdaDispatcher(20)
            val d = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                WebViewModel::class,
                null,
                _factoryInstanceFactory0,
                Kind.Factory,
                listOf<KClass<*>>()
            )
            val factory = FactoryRegistration.register(d, this)
            KoinDefinition(this, factory)

            val _singleInstanceFactory1 = KoinLambdaDispatcher(21)
            val d1 = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                DataUrlHandler::class,
                null,
                _singleInstanceFactory1,
                Kind.Singleton,
                listOf<KClass<*>>()
            )
            val factory1 = SingleRegistration.register(d1, this)
            // Singletons are prepared for eager creation only when the module was declared
            // createdAtStart.
            if (_createdAtStart) {
                prepareForCreationAtStart(factory1)
            }
            KoinDefinition(this, factory1)

            val _singleInstanceFactory2 = KoinLambdaDispatcher(22)
            val d2 = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                FileChooserHandler::class,
                null,
                _singleInstanceFactory2,
                Kind.Singleton,
                listOf<KClass<*>>()
            )
            val factory2 = SingleRegistration.register(d2, this)
            if (_createdAtStart) {
                prepareForCreationAtStart(factory2)
            }
            KoinDefinition(this, factory2)
            Unit
        }

        // Поиск NumberPicker минут в иерархии View
        26 -> (p1 as View).let {
            // getResourceEntryName throws Resources.NotFoundException for an id with no resource
            // entry, such as View.NO_ID.
            if (it is NumberPicker && it.resources.getResourceEntryName(it.id) == "minute") {
                it
            } else if (it is ViewGroup) {
                // Searches the children depth first; because the children sequence is lazy,
                // firstOrNull stops at the first match and the remaining siblings are never
                // visited.
                it.children.mapNotNull(UiCallbackDispatcher(26)).firstOrNull() as NumberPicker?
            } else {
                null
            }
        }

        27 -> {
            p1 as HttpRequestBuilder
            Unit
        }

        else -> {
            p1 as HttpRequestBuilder
            Unit
        }
    }
}
