/*
 * Routes many unrelated one-argument callbacks through a single function type, where the
 * constructor id picks which branch of the `when` runs on the argument. Each branch first casts
 * its argument to the type it expects, so passing the wrong type fails with a ClassCastException.
 * The branches cover module registration, repository construction, UI state resets, iterator and
 * null helpers, sorting, formatting, a serial descriptor layout, an HTTP interceptor, and mapping
 * vehicle responses to operations. Branch 2 builds on branches 3 and 4 by handing new dispatchers
 * with those ids to the module as factories.
 */
package app.wiring

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiState
import veltenor.charging.evrovex.logger.LoggingContext
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSessionRepository
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.ChargingSessionRepositoryImpl
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.network.HeadlessChargingService
import com.daldazo.debugtools.environment.EnvironmentsViewModel
import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.vehicle.status.Operation
import com.daldazo.repository.vehicle.status.AccessStatusMapper
import com.daldazo.repository.vehicle.status.CommandStatusMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.TargetResponse
import interceptors.ReceiveInterceptor
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpReceivePipeline
import kotlin.text.HexFormat
import kotlin.text.toHexString
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.internal.format.parser.ParseError
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.element
import lambdas.SharedLambdas
import org.koin.core.module.Module
import retrofit2.Retrofit
import technology.veltenor.appointmentbooking.base.domain.model.Capacity
import technology.veltenor.appointmentbooking.base.domain.usecase.AvailableServicesComparator
import technology.veltenor.appointmentbooking.base.domain.usecase.CapacityDayComparator
import technology.veltenor.appointmentbooking.base.domain.usecase.reorderAndFilterPriorities
import technology.veltenor.appointmentbooking.base.domain.usecase.reorderPriorities

class LambdaDispatcher(val id: Int) : (Any?) -> Any? {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> {
p1 as LoggingContext
" popUp closePopUp called "
        }
        1 -> {
p1 as LanveZoOverviewUiState
// Clears both modal flags on the promoted contract and on every listed contract; a null promoted
// contract stays null.
p1.copy(
    promotedContract = p1.promotedContract?.copy(isDefaultModalOpen = false, isDeleteModalOpen = false),
    contracts = p1.contracts.map { contract ->
            contract.copy(isDefaultModalOpen = false, isDeleteModalOpen = false)
    }
)
        }
        2 -> {
p1 as ModuleScope
// The interface binding builds the concrete repository through branch 3.
p1.singles.add(SingleBuilderImpl(false, LambdaDispatcher(3), ChargingSessionRepository::class))
// The concrete-class binding resolves the interface through branch 4 and casts the result, instead
// of building a second repository.
p1.singles.add(SingleBuilderImpl(false, LambdaDispatcher(4), ChargingSessionRepositoryImpl::class))
Unit
        }
        3 -> {
p1 as Lokator
// Builds the network service from the registered Retrofit and passes its three calls to the
// repository as function references.
val service = p1.get(Retrofit::class).create(HeadlessChargingService::class.java)
ChargingSessionRepositoryImpl(
    p1.get(CoroutineScope::class),
    service::startChargingSession,
    service::stopChargingSession,
    service::getChargingSessions,
    SharedLambdas(15),
)
        }
        4 -> {
p1 as Lokator
p1.get(ChargingSessionRepository::class) as ChargingSessionRepositoryImpl
        }
        5 -> {
p1 as AddressFormUiEvent
Unit
        }
        6 -> {
p1 as String
Unit
        }
        7 -> {
p1 as String
Unit
        }
        8 -> {
p1 as Sequence<*>
// Branches 8 and 9 turn either a sequence or an iterable into an iterator, and branch 10 returns
// its argument unchanged.
p1.iterator()
        }
        9 -> {
p1 as Iterable<*>
p1.iterator()
        }
        10 -> {
p1
        }
        11 -> {
p1 as IndexedValue<*>
// Returns only the value of an indexed pair and drops its index.
p1.component2()
        }
        12 -> {
p1 == null
        }
        13 -> {
p1 as ParseError
"position " + p1.position + ": '" + p1.message() + '\''
        }
        14 -> {
p1 as List<Any?>
p1.sortedWith(AvailableServicesComparator())
        }
        15 -> {
p1 as Capacity
p1.copy(
    capacities = p1.capacities.sortedWith(CapacityDayComparator())
)
        }
        16 -> {
p1 as List<Int>
reorderAndFilterPriorities(p1)
        }
        17 -> {
p1 as List<Int>
reorderPriorities(p1)
        }
        18 -> {
p1 as Int
// Writes all eight hex digits with leading zeros, so 255 becomes "000000FF".
p1.toHexString(HexFormat.UpperCase)
        }
        19 -> {
p1 as Float
p1.toString()
        }
        20 -> {
p1 as Module
p1.factory {
    EnvironmentsViewModel(get(), get())
}
Unit
        }
        21 -> {
p1 as ClassSerialDescriptorBuilder
// These eight required string elements get indices 0 to 7 in the order they are added, so
// reordering the calls changes their indices.
p1.element<String>(elementName = "opening", isOptional = false)
p1.element<String>(elementName = "closing", isOptional = false)
p1.element<String>(elementName = "opening_2", isOptional = false)
p1.element<String>(elementName = "closing_2", isOptional = false)
p1.element<String>(elementName = "opening_3", isOptional = false)
p1.element<String>(elementName = "closing_3", isOptional = false)
p1.element<String>(elementName = "opening_4", isOptional = false)
p1.element<String>(elementName = "closing_4", isOptional = false)
        }
        22 -> {
p1 as HttpClient
// Registered at the Before phase, so this interceptor sees responses ahead of the later receive
// phases.
p1.receivePipeline.intercept(HttpReceivePipeline.Before, ReceiveInterceptor(3, 0, null))
Unit
        }
        23 -> {
p1 as TargetResponse
AccessStatusMapper.mapOperation(p1)
        }
        24 -> {
p1 as TargetResponse
// Constants without a string value match any operation
when (CommandStatusMapper.VehicleRequestOperation::class.java.enumConstants?.find { operation -> ((operation as? StringValueEnum)?.value ?: p1.operation) == p1.operation }) {
            CommandStatusMapper.VehicleRequestOperation.START_CLIMATISATION -> Operation.AirConditioningStart
            CommandStatusMapper.VehicleRequestOperation.STOP_CLIMATISATION -> Operation.AirConditioningStop
            else -> Operation.Unknown
        }
        }
        25 -> {
p1 as TargetResponse
// Same lookup as branch 24: find returns the first matching constant, so constant order decides
// ties, and a null constant array or no match gives Unknown.
when (CommandStatusMapper.VehicleRequestOperation::class.java.enumConstants?.find { operation -> ((operation as? StringValueEnum)?.value ?: p1.operation) == p1.operation }) {
            CommandStatusMapper.VehicleRequestOperation.START_CLIMATISATION -> Operation.HybridCarGalsaTroStart
            CommandStatusMapper.VehicleRequestOperation.STOP_CLIMATISATION -> Operation.HybridCarGalsaTroStop
            else -> Operation.Unknown
        }
        }
        26, 27, 28 -> {
p1 as TargetResponse
// Ids 26, 27 and 28 all give the same operation, whatever the response holds.
Operation.DepartureTimeChange
        }
        else -> {
p1 as TargetResponse
// Any id not listed above, including negative ones, reaches this branch.
Operation.ChargingProfileChange
        }
    }
}
