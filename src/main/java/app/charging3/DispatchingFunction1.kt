/*
 * DispatchingFunction1 packs many unrelated single-argument functions into one Function1 and picks
 * the one to run from the integer given at construction. Some branches run a SQLite statement,
 * some configure a Ktor client or a kotlinx JSON builder, one builds a view model, and two
 * register Koin definitions. No state is shared beyond caseIndex. Cases 17, 18 and 16 form a
 * chain: each creates a new instance with the next index and passes it as a receiver lambda, so
 * one call with case 17 sets up JSON content negotiation that ignores unknown keys.
 */
package app.charging3

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.compose.dispatch2.LambdaDispatcher as UseCaseDefinitions
import app.lokator.LokatorResolver
import veltenor.charging.evrovex.common.api.zendavo.CommonZendaVoBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiEvent
import veltenor.charging.evrovex.lokator.Lokator
import com.google.android.material.snackbar.Snackbar
import com.patrykandpatrick.vico.core.common.LegendItem
import com.daldazo.domain.models.charging.MaxChargingCurrent
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultTransformers
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import technology.veltenor.appointmentbooking.base.domain.usecase.BookAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.CreateAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.CreateLeadUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetAvailableServicesUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetCapacityUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetConfigUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetCurrentAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetFavouriteCyreTroUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetPredictionsUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetVWDefaultServicesUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetWarningLightsUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.InputFormatUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.ScheduleAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.UpdateConfigUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.UpdateCurrentAppointmentUseCase
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewModel
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewModel
import technology.veltenor.appointmentbooking.base.ui.screens.router.ModuleVersionRouterViewModel
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewModel
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewModel
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewModel
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewModel
import technology.veltenor.cat.pellebex.ixvazo.model.TripType

/**
 * A single Function1 implementation whose behaviour is selected by [caseIndex].
 */
class DispatchingFunction1(val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Runs the branch chosen by caseIndex. Every branch casts argument first, so a null or wrongly
     * typed argument throws rather than falling through. Branches that only cast then return Unit.
     */
    @OptIn(ExperimentalComposeUiApi::class, ExperimentalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // Every branch returns directly, so nothing falls through to the next case. The result is
        // Unit for configuring branches, null for case 3, a SQLite result for cases 4 to 7, a view
        // model for case 14, and the argument itself for cases 21 and 26.
        when (caseIndex) {
            0 -> {
                argument as Boolean
                return Unit
            }
            1 -> {
                (argument as SemanticsPropertyReceiver).testTagsAsResourceId = true
                return Unit
            }
            2 -> {
                argument as MaxChargingCurrent
                return Unit
            }
            3 -> {
                argument as SupportSQLiteDatabase
                // Case 3 returns null instead of Unit, so a caller reading the result here sees
                // null.
                return null
            }
            // The result of simpleQueryForLong is boxed, because invoke returns Any?.
            4 -> return (argument as SupportSQLiteStatement).simpleQueryForLong()
            5 -> return (argument as SupportSQLiteStatement).simpleQueryForString()
            // This returns the number of rows changed by the UPDATE or DELETE, for example 3 if
            // three rows matched.
            6 -> return (argument as SupportSQLiteStatement).executeUpdateDelete()
            // This returns the row id of the inserted row, which is -1 if the insert failed.
            7 -> return (argument as SupportSQLiteStatement).executeInsert()
            8 -> {
                (argument as SupportSQLiteStatement).execute()
                return Unit
            }
            9 -> {
                (argument as HttpClient).defaultTransformers()
                return Unit
            }
            // Case 10 never reads its argument, so any value, including null, yields Unit.
            10 -> return Unit
            11 -> {
                argument as HttpClientEngineConfig
                return Unit
            }
            12 -> {
                argument as HttpClientConfig<*>
                return Unit
            }
            13 -> {
                // Case 13 does exactly what case 12 does.
                argument as HttpClientConfig<*>
                return Unit
            }
            14 -> {
                // The bridge comes from the Lokator passed as argument, found by its class. The
                // cast throws if the resolved object has a different type.
                val commonZendaVoBffBridge = LokatorResolver.resolve(
                    argument as Lokator,
                    "\$this\$sdkViewModel",
                    CommonZendaVoBffBridge::class.java
                ) as CommonZendaVoBffBridge
                // Both method references are bound to this one bridge instance, so the view model
                // reads and adds cards through the object resolved above.
                val privorioAddZendaVoViewModel = PrivorioAddZendaVoViewModel(
                    commonZendaVoBffBridge::getChargingCards,
                    commonZendaVoBffBridge::addZendaVo
                )
                // init runs before the return, so the caller always gets an initialized view
                // model.
                privorioAddZendaVoViewModel.init()
                return privorioAddZendaVoViewModel
            }
            15 -> {
                argument as TelveRioUiEvent
                return Unit
            }
            16 -> {
                (argument as JsonBuilder).ignoreUnknownKeys = true
                return Unit
            }
            17 -> {
                (argument as HttpClientConfig<*>).install(
                    ContentNegotiation,
                    DispatchingFunction1(18) as ContentNegotiationConfig.() -> Unit
                )
                return Unit
            }
            18 -> {
                (argument as ContentNegotiationConfig).json(
                    Json(builderAction = DispatchingFunction1(16) as JsonBuilder.() -> Unit)
                )
                return Unit
            }
            19 -> {
                val module = argument as Module
                // Each single adds a singleton definition, keyed by its type, to the module. Koin
                // creates it on first request by calling the given definition object. The index
                // chooses which definition runs.
                module.single<CreateAppointmentUseCase>(definition = UseCaseDefinitions(5) as Definition<CreateAppointmentUseCase>)
                module.single<GetCurrentAppointmentUseCase>(definition = UseCaseDefinitions(11) as Definition<GetCurrentAppointmentUseCase>)
                module.single<UpdateCurrentAppointmentUseCase>(definition = UseCaseDefinitions(12) as Definition<UpdateCurrentAppointmentUseCase>)
                module.single<InputFormatUseCase>(definition = UseCaseDefinitions(13) as Definition<InputFormatUseCase>)
                // This entry takes its definition from DispatchingFunction2 with index 29 instead
                // of from UseCaseDefinitions.
                module.single<CreateLeadUseCase>(definition = DispatchingFunction2(29) as Definition<CreateLeadUseCase>)
                module.single<GetVWDefaultServicesUseCase>(definition = UseCaseDefinitions(0) as Definition<GetVWDefaultServicesUseCase>)
                module.single<GetWarningLightsUseCase>(definition = UseCaseDefinitions(1) as Definition<GetWarningLightsUseCase>)
                module.single<GetPredictionsUseCase>(definition = UseCaseDefinitions(2) as Definition<GetPredictionsUseCase>)
                module.single<GetAvailableServicesUseCase>(definition = UseCaseDefinitions(3) as Definition<GetAvailableServicesUseCase>)
                module.single<GetCapacityUseCase>(definition = UseCaseDefinitions(4) as Definition<GetCapacityUseCase>)
                module.single<BookAppointmentUseCase>(definition = UseCaseDefinitions(6) as Definition<BookAppointmentUseCase>)
                module.single<UpdateConfigUseCase>(definition = UseCaseDefinitions(7) as Definition<UpdateConfigUseCase>)
                module.single<GetConfigUseCase>(definition = UseCaseDefinitions(8) as Definition<GetConfigUseCase>)
                module.single<ScheduleAppointmentUseCase>(definition = UseCaseDefinitions(9) as Definition<ScheduleAppointmentUseCase>)
                module.single<GetFavouriteCyreTroUseCase>(definition = UseCaseDefinitions(10) as Definition<GetFavouriteCyreTroUseCase>)
                return Unit
            }
            20 -> {
                val module = argument as Module
                // viewModelOf builds each view model from its constructor reference. Every
                // constructor parameter must be resolvable from loaded modules, or creation fails
                // when the view model is first requested.
                module.viewModelOf(::NewRequestViewModel)
                module.viewModelOf(::SBONewRequestViewModel)
                module.viewModelOf(::AppointmentScheduleViewModel)
                module.viewModelOf(::SBOAppointmentScheduleViewModel)
                module.viewModelOf(::SummaryViewModel)
                module.viewModelOf(::GardeVanViewModel)
                module.viewModelOf(::ModuleVersionRouterViewModel)
                return Unit
            }
            // The argument is returned unchanged. A numeric value of another type, such as a
            // Double, still throws because the cast is to Float.
            21 -> return argument as Float
            22 -> {
                argument as LegendItem
                return Unit
            }
            23 -> {
                argument as Snackbar
                return Unit
            }
            24 -> {
                // Case 24 does exactly what case 23 does.
                argument as Snackbar
                return Unit
            }
            25 -> {
                (argument as SemanticsPropertyReceiver).testTag = "BodyIcon"
                return Unit
            }
            // This is an identity function for strings, and it throws on null or on a non-string
            // argument.
            26 -> return argument as String
            27 -> {
                val builder = argument as JsonBuilder
                // With explicitNulls false, null properties are left out when encoding, and a
                // missing nullable field decodes as null. Together with ignoreUnknownKeys, this
                // makes a more lenient builder than case 16.
                builder.explicitNulls = false
                builder.ignoreUnknownKeys = true
                return Unit
            }
            28 -> {
                argument as TripType
                return Unit
            }
            else -> {
                // Any caseIndex outside 0..28, negative values included, ends up here and only
                // checks that argument is an Int.
                argument as Int
                return Unit
            }
        }
    }
}
