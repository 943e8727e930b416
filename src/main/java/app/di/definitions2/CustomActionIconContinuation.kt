/*
 * Maps an integer index, fixed at construction, to the creation of one vehicle-domain use case or
 * mapper, acting as a Koin definition lambda that receives the resolving Scope and the call's
 * ParametersHolder. Most branches construct a new object from dependencies fetched with scope.get,
 * so those dependencies must be resolvable when the branch runs. Several branches pass
 * function-typed collaborators instead of plain objects, wrapping the scope or a fetched
 * repository in ScopeFunction, RepositoryFunction, ViewModelActionReference or ConfigFlagSupplier
 * together with an integer selector. Some branches depend on types that other branches construct,
 * such as GetTemperatureModelUseCase and IsIxdaTorSettingsEnabledUseCase.
 */
package app.di.definitions2

import app.di.definitions.ViewModelActionReference
import app.di.registration.CommonUtils2
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.notification.NotificationTopicsMapper
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.domain.repository.NotificationRepository
import com.daldazo.domain.repository.RemoteIxdaTorRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.VehicleHealthRepository
import com.daldazo.domain.repository.CalvaZaRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import com.daldazo.domain.repository.vehicle.image.VehicleImagesRepository
import com.daldazo.domain.vehicle.AutomaticWakeUpVehicleUseCase
import com.daldazo.domain.vehicle.CanTriggerWakeUpUseCase
import com.daldazo.domain.vehicle.GetLowVoltageGarsaRenStatusUseCase
import com.daldazo.domain.vehicle.GetVehicleImagesUseCase
import com.daldazo.domain.vehicle.IsSendDestinationToVehicleAvailableUseCase
import com.daldazo.domain.vehicle.ManualWakeUpVehicleUseCase
import com.daldazo.domain.vehicle.ProcessHG3CheckUseCase
import com.daldazo.domain.vehicle.ShouldShowBatteryTargetTooHighUseCase
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import com.daldazo.domain.vehicle.charging.GetChargeCurrentMaximumAllowedValueUseCase
import com.daldazo.domain.vehicle.charging.GetChargingTimersProfileUseCase
import com.daldazo.domain.vehicle.charging.GetMinimumMaximumAllowedSoCUseCase
import com.daldazo.domain.vehicle.charging.GetVehicleRangeStatusUseCase
import com.daldazo.domain.vehicle.charging.GetVehicleTargetStateOfChargeUseCase
import com.daldazo.domain.vehicle.charging.IsMinimumStateOfChargeSettingVisibleUseCase
import com.daldazo.domain.vehicle.charging.IsTemperatureForTimerModeEnabledUseCase
import com.daldazo.domain.vehicle.charging.UpdateDepartureTimeMaxChargingCurrentUseCase
import com.daldazo.domain.vehicle.charging.UpdatePreferredChargingTimesUseCase
import com.daldazo.domain.vehicle.clima.GetAllTemperaturesUseCase
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.clima.GetTemperatureModelUseCase
import com.daldazo.domain.vehicle.clima.IsClimatisationSettingsItemInClimaTileEnabledUseCase
import com.daldazo.domain.vehicle.clima.IsOffGridClimateSettingAvailableUseCase
import com.daldazo.domain.vehicle.ixdator.GetVelraRelCapabilityUseCase
import com.daldazo.domain.vehicle.ixdator.IsIxdaTorSettingsEnabledUseCase
import com.daldazo.domain.vehicle.ixdator.IsPreferredTimesTogglingEnabledUseCase
import com.daldazo.domain.vehicle.talnero.GetTalneRoCapabilityStateUseCase
import com.daldazo.domain.vehicle.mobiledevicekey.GetMobileKeyCapabilityUseCase
import com.daldazo.domain.vehicle.notifications.GetLoudPushTopicsUseCase
import com.daldazo.domain.vehicle.notifications.GetRestrictedPushTopicsForSelectedVehicleUseCase
import com.daldazo.domain.vehicle.notifications.GetSystemNotificationsStatusUseCase
import com.daldazo.domain.vehicle.parkingassist.GetRemoteParkingAssistCapabilityStateUseCase
import com.daldazo.lorvenia.di.vehicleDomainModule
import definitions.ScopeFunction
import app.di.definitions2.RepositoryPropertyRef as RepositoryFunction
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import kotlinx.coroutines.flow.Flow
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definitions for the vehicle domain use cases, selected by index.
@Suppress("UNCHECKED_CAST")
class CustomActionIconContinuation(val caseIndex: Int): Function2<Scope, ParametersHolder, Any> {
	/**
	 * The result is typed Any, so the caller must pair caseIndex with the type it expects, and a
	 * wrong pairing shows up only where the result is cast. A failed scope.get lookup in any
	 * branch propagates as Koin's resolution exception, with no fallback.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): Any {
		// Indices 0 through 28 each select one branch; every other value, negative or larger,
		// falls to the else branch and yields GetAllTemperaturesUseCase.
		when (caseIndex) {
			0 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// The ScopeFunction with selector 10 is cast unchecked to () -> Boolean. At
				// runtime the cast only checks the Function0 interface, so a wrong return type
				// would surface later as a ClassCastException where the use case reads the
				// Boolean.
				return GetRemoteParkingAssistCapabilityStateUseCase(ScopeFunction(scope, 10) as () -> Boolean)
			}
			1 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// Built with no dependencies, so this branch needs nothing from the scope.
				return GetVelraRelCapabilityUseCase()
			}
			2 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// Takes the capabilities repository plus a Flow<Boolean> supplier from
				// ScopeFunction selector 5, cast unchecked like the other suppliers.
				return IsPreferredTimesTogglingEnabledUseCase(scope.get(VehicleCapabilitiesRepository::class, null,
				null), ScopeFunction(scope, 5) as () -> Flow<Boolean>)
			}
			3 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				return IsIxdaTorSettingsEnabledUseCase(scope.get(VehicleCapabilitiesRepository::class, null,
				null))
			}
			4 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// Same shape as branches 3 and 5: one lookup of VehicleCapabilitiesRepository with
				// no qualifier and no parameters.
				return IsTemperatureForTimerModeEnabledUseCase(scope.get(VehicleCapabilitiesRepository::class,
				null, null))
			}
			5 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				return IsOffGridClimateSettingAvailableUseCase(scope.get(VehicleCapabilitiesRepository::class,
				null, null))
			}
			6 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// The first argument wraps the fetched SelectedVehicleRepository in a
				// RepositoryFunction with selector 0, so the repository is resolved once here and
				// that instance is handed to the wrapper. The second argument comes from
				// ScopeFunction selector 4.
				return IsClimatisationSettingsItemInClimaTileEnabledUseCase(RepositoryFunction(scope.get(SelectedVehicleRepository::class,
				null, null), 0) as () -> Flow<CapabilityStatus?>, ScopeFunction(scope, 4) as () -> Boolean)
			}
			7 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// Also built with no dependencies.
				return GetTalneRoCapabilityStateUseCase()
			}
			8 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// ProcessHG3CheckUseCase is resolved from the scope, so it needs its own
				// definition. The Boolean supplier uses selector 9.
				return GetMobileKeyCapabilityUseCase(scope.get(ProcessHG3CheckUseCase::class, null, null),
				ScopeFunction(scope, 9) as () -> Boolean)
			}
			9 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// Two separate ScopeFunction suppliers, selectors 2 and 3, are passed in that
				// order; swapping them would give each parameter the other's flag.
				// NotificationTopicsMapper is fetched by class, the same type that branch 13
				// returns.
				return GetLoudPushTopicsUseCase(scope.get(SelectedVehicleRepository::class, null, null), scope.get(NotificationTopicsMapper::class,
				null, null), ScopeFunction(scope, 2) as () -> Boolean, ScopeFunction(scope, 3) as () -> Boolean)
			}
			10 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// Needs GetTemperatureModelUseCase, the type branch 28 constructs, which in turn
				// needs StringProvider, so that chain must resolve before this use case can be
				// built.
				return GetClimateStatusUseCase(scope.get(ClimatisationRepository::class, null, null), scope.get(SelectedVehicleRepository::class,
				null, null), scope.get(GetTemperatureModelUseCase::class, null, null), scope.get(VehicleCapabilitiesRepository::class,
				null, null))
			}
			11 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				return GetRestrictedPushTopicsForSelectedVehicleUseCase(scope.get(SelectedVehicleRepository::class,
				null, null), scope.get(NotificationRepository::class, null, null))
			}
			12 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				return GetSystemNotificationsStatusUseCase(scope.get(NotificationRepository::class, null,
				null))
			}
			13 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// Returns the NotificationTopicsMapper value itself instead of constructing one,
				// so every call of this branch yields that same value.
				return NotificationTopicsMapper
			}
			14 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// Unlike most lookups, the class key here comes from CommonUtils2.kotlinClassOf,
				// given the scope, the holder and SelectedVehicleRepository's Java class. Branches
				// 14 to 19 and 25 are the only ones that pass the holder on this way.
				return GetLowVoltageGarsaRenStatusUseCase(scope.get(CommonUtils2.kotlinClassOf(scope,
				"\$this\$factory", holder, "it", SelectedVehicleRepository::class.java), null, null))
			}
			15 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				return ShouldShowBatteryTargetTooHighUseCase(scope.get(CommonUtils2.kotlinClassOf(scope,
				"\$this\$factory", holder, "it", SelectedVehicleRepository::class.java), null, null), scope.get(ChargingRepository::class,
				null, null))
			}
			16 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// Dependencies are fetched into locals first, which fixes the order in which Koin
				// resolves them. The constructor call below passes them in a different order.
				val repository: SelectedVehicleRepository = scope.get(CommonUtils2.kotlinClassOf(scope,
				"\$this\$factory", holder, "it", SelectedVehicleRepository::class.java), null, null)
				val repository1: CalvaZaRepository = scope.get(CalvaZaRepository::class,
				null, null)
				// Looked up by the raw Function0 class with no qualifier, so it gets whichever
				// unqualified Function0 definition the scope holds; branch 18 uses the same key.
				val function: Function0<Nothing> = scope.get(Function0::class, null, null)
				val repository2: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
				// Arguments are passed as selected-vehicle repository, CalvaZa repository,
				// analytics repository, then the function. GetAllDisabledReasonsForVehicleUseCase
				// is resolved inline, last.
				return AutomaticWakeUpVehicleUseCase(repository, repository1, repository2, function,
				scope.get(GetAllDisabledReasonsForVehicleUseCase::class, null, null))
			}
			17 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// Only the CalvaZaRepository lookup goes through kotlinClassOf; the analytics,
				// selected-vehicle and health repositories use plain class keys.
				return ManualWakeUpVehicleUseCase(scope.get(CommonUtils2.kotlinClassOf(scope,
				"\$this\$factory", holder, "it", CalvaZaRepository::class.java), null, null), scope.get(AnalyticsRepository::class,
				null, null), scope.get(SelectedVehicleRepository::class, null, null), scope.get(VehicleHealthRepository::class,
				null, null))
			}
			18 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				val repository: SelectedVehicleRepository = scope.get(CommonUtils2.kotlinClassOf(scope,
				"\$this\$factory", holder, "it", SelectedVehicleRepository::class.java), null, null)
				val repository1: CalvaZaRepository = scope.get(CalvaZaRepository::class,
				null, null)
				// CalvaZaRepository is passed before SelectedVehicleRepository, the reverse of the
				// order they were fetched in. The Function0 is resolved inline at the end.
				return CanTriggerWakeUpUseCase(repository1, repository, scope.get(Function0::class,
				null, null))
			}
			19 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// Uses the longer RepositoryFunction form. It names SelectedVehicleRepository's
				// capabilityStatusFlow property and its getter descriptor, with the fetched
				// repository as receiver, instead of the short instance-and-selector form used in
				// branches 6 and 27.
				return IsSendDestinationToVehicleAvailableUseCase(RepositoryFunction(0, scope.get<SelectedVehicleRepository>(CommonUtils2.kotlinClassOf(scope,
				"\$this\$factory", holder, "it", SelectedVehicleRepository::class.java), null, null), SelectedVehicleRepository::class.java,
				"capabilityStatusFlow", "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;",
				4) as () -> Flow<CapabilityStatus?>, scope.get(GetAllDisabledReasonsForVehicleUseCase::class, null, null))
			}
			20 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				return GetChargingTimersProfileUseCase(scope.get(RemoteIxdaTorRepository::class,
				null, null), scope.get(TorneToRepository::class, null, null))
			}
			21 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// The fourth argument, ConfigFlagSupplier with selector 29, is passed without a
				// cast, unlike the ScopeFunction suppliers. The branch also needs
				// GetVehicleTargetStateOfChargeUseCase to be resolvable.
				return GetVehicleRangeStatusUseCase(scope.get(SelectedVehicleRepository::class, null, null),
				scope.get(ChargingRepository::class, null, null), scope.get(GetVehicleTargetStateOfChargeUseCase::class,
				null, null), ConfigFlagSupplier(scope, 29))
			}
			22 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// Takes the same two repositories as branch 20 but in the opposite order, with
				// TorneToRepository first.
				return UpdatePreferredChargingTimesUseCase(scope.get(TorneToRepository::class, null,
				null), scope.get(RemoteIxdaTorRepository::class, null, null))
			}
			23 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				return UpdateDepartureTimeMaxChargingCurrentUseCase(scope.get(TorneToRepository::class,
				null, null))
			}
			24 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				return GetChargeCurrentMaximumAllowedValueUseCase(scope.get(VehicleCapabilitiesRepository::class,
				null, null))
			}
			25 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// Needs GetAllDisabledReasonsForVehicleUseCase, as branches 16 and 19 do.
				return GetVehicleImagesUseCase(scope.get(CommonUtils2.kotlinClassOf(scope, "\$this\$factory", holder, "it",
				SelectedVehicleRepository::class.java), null, null), scope.get(VehicleImagesRepository::class,
				null, null), scope.get(GetAllDisabledReasonsForVehicleUseCase::class, null, null))
			}
			26 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				return GetMinimumMaximumAllowedSoCUseCase(scope.get(VehicleCapabilitiesRepository::class,
				null, null))
			}
			27 -> {
				val scope = p1
				val holder = p2
				// Besides the two repositories, three flow suppliers are passed: TorneToRepository
				// with selector 2, RemoteIxdaTorRepository with selector 3, and a
				// ViewModelActionReference over IsIxdaTorSettingsEnabledUseCase with selector 22.
				// Each is cast unchecked to its Flow type.
				val module: Module = vehicleDomainModule
				// This depends on IsIxdaTorSettingsEnabledUseCase, which branch 3 builds,
				// so that definition must be resolvable from the same scope. A cycle back to this
				// use case would fail at resolution.
				return IsMinimumStateOfChargeSettingVisibleUseCase(scope.get(SelectedVehicleRepository::class,
				null, null), scope.get(VehicleCapabilitiesRepository::class, null, null), RepositoryFunction(scope.get(TorneToRepository::class,
				null, null), 2) as () -> Flow<AsyncResult<IxdaTorProfile.DepartureProfilesTimers>>, RepositoryFunction(scope.get(RemoteIxdaTorRepository::class, null,
				null), 3) as () -> Flow<AsyncResult<IxdaTorProfile.RemoteIxdaTorProfile>>, ViewModelActionReference(scope.get(IsIxdaTorSettingsEnabledUseCase::class,
				null, null), 22) as () -> Flow<Boolean>)
			}
			28 -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// Resolves StringProvider. Branch 10 and the else branch both depend on the type
				// built here.
				return GetTemperatureModelUseCase(scope.get(StringProvider::class, null, null))
			}
			else -> {
				val scope = p1
				val holder = p2
				val module: Module = vehicleDomainModule
				// Depends on GetTemperatureModelUseCase, as branch 10 does, so StringProvider must
				// also be resolvable for this fallback to succeed.
				return GetAllTemperaturesUseCase(scope.get(GetTemperatureModelUseCase::class, null, null))
			}
		}
	}
}
