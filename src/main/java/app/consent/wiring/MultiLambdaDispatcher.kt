/*
 * Serves as one two-argument function that does a different job for each integer id fixed at
 * construction: a call branches on that id and casts both untyped arguments to what the branch
 * needs. Most branches are factories. They take a Koin Scope and ParametersHolder, resolve their
 * dependencies and return a view model, mapper or repository. Preview branches take a Composer and
 * change flags and run a composable lambda through runComposable. Other branches bind a settings
 * item onto a view binding, derive a garage list key, or return a result through navigation. Each
 * id fixes its argument types, so passing the wrong pair for an id fails with a ClassCastException
 * at the first cast.
 */
package app.consent.wiring

import android.graphics.Paint
import androidx.collection.f_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.navigation.NavHostController

import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoResponse

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.legals.GetAllUserLegalTextListUseCase
import com.daldazo.domain.legals.GetLegalTextKeysToConsentToUseCase
import com.daldazo.domain.legals.GetLegalTextKeysToReconsentToUseCase
import com.daldazo.domain.legals.GetLegalTextUpdatesUseCase
import com.daldazo.domain.legals.GetUserLegalTextListUseCase
import com.daldazo.domain.legals.SendConsentOnRegisterUseCase
import com.daldazo.domain.legals.UpdateConsentUseCase
import com.daldazo.domain.models.vehicle.DevicePlatform
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.UserRoleStatus
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.ConsentRepository
import com.daldazo.domain.repository.LegalTextRepository
import com.daldazo.domain.repository.MarketConfigRepository
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.ui.utils.extensions.setTextOrHide
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.SectionHeaderColumn
import com.daldazo.ui.content.SectionHeaderSize
import com.daldazo.ui.content.TextContent
import com.daldazo.ui.content.TextLinkGrid
import com.daldazo.ui.legals.consents.ConsentViewModel
import com.daldazo.ui.legals.consents.DeeplinkMapper
import com.daldazo.ui.legals.consents.NewConsentMapper
import com.daldazo.ui.legals.consents.NewConsentViewModel
import com.daldazo.ui.legals.consents.locales.ChangeLocaleViewModel
import com.daldazo.ui.legals.consents.locales.LocaleMapper
import com.daldazo.ui.legals.consents.locales.SelectLocaleFragmentArgs
import com.daldazo.ui.legals.consents.locales.SelectLocaleViewModel
import com.daldazo.ui.legals.di.legalsModule
import com.daldazo.ui.legals.links.LegalTextLinksMapper
import com.daldazo.ui.legals.links.LegalTextLinksViewModel
import com.daldazo.ui.legals.updates.LegalTextUpdatesMapper
import com.daldazo.ui.legals.updates.LegalTextUpdatesViewModel
import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsActionBinding
import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsSliderBinding
import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsVehicleNameBinding
import com.daldazo.ui.vehicle.garage.AddVehicleScreen
import com.daldazo.ui.vehicle.garage.AddVehicleViewState
import com.daldazo.ui.vehicle.garage.GarageItem
import com.daldazo.ui.vehicle.garage.GarageVehicleItem
import com.daldazo.ui.vehicle.settings.VehicleSettingItem
import com.daldazo.lorvenia.common.resources.composables.EndlessProgress
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesToggleWithWarningBinding
import com.daldazo.lorvenia.resources.utils.AttributeConverter

import lambdas.ScopedLambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import technology.veltenor.cat.data.data.DataValidityHolder
import technology.veltenor.cat.data.di.createTimedDataValidityHolder
import technology.veltenor.cat.lifestyle.data.InMemoryLifestyleRepository
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeCarLocationSegment_No_EV_Info
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTripSummaryScreen
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTripSummary_NoTraffic

import kotlin.time.Duration

/**
 * The id is a val, so an instance performs the same branch on every call. Results are typed Any?,
 * so each caller must cast the returned value to what its branch builds. Ids outside 0 to 28 reach
 * the else branch.
 */
class MultiLambdaDispatcher(val id: Int) : Function2<Any?, Any?, Any?> {
    /**
     * 0-3 = section header previews (Large, Medium, SmallSubsection, SmallSubdued)
     * 4 = text content preview
     * 5 = text link grid preview
     * 6 = ConsentViewModel factory
     * 7 = NewConsentViewModel factory
     * 8 = LegalTextUpdatesViewModel factory
     * 9 = SelectLocaleViewModel factory
     * 10 = LegalTextLinksViewModel factory
     * 11 = ChangeLocaleViewModel factory
     * 12 = DeeplinkMapper factory
     * 13 = "Search" text
     * 14 = AddVehicleScreen preview
     * 15-17 = garage vehicle item previews
     * 18 = garage item key
     * 19 = endless progress content
     * 20 = endless progress content inside VwdTheme
     * 21 = TextCtaItem bind
     * 22 = NameItem bind
     * 23 = SliderItem bind
     * 24 = ToggleItem bind
     * 25 = hands a charging card response back to the previous back stack entry
     * 26 = in-memory lifestyle repository
     * 27, 28 and the rest = trip summary previews
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        // Expects the Scope first and the ParametersHolder second. Every scope.get here passes no
        // qualifier and no parameters. Repository and use-case methods are turned into bound
        // function references, so the view model is handed functions rather than repository
        // objects. The LocaleMapper is built fresh on each call instead of being resolved from the
        // scope.
        6 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val module = legalsModule
            val sendConsentOnRegisterUseCase = scope.get<SendConsentOnRegisterUseCase>(null, null)
            val legalTextRepository = scope.get<LegalTextRepository>(null, null)
            val stringProvider = scope.get<StringProvider>(null, null)
            val deeplinkMapper = scope.get<DeeplinkMapper>(null, null)
            val getLegalTextKeysToConsentTo = scope.get<GetLegalTextKeysToConsentToUseCase>(null, null)
            val profileRepository = scope.get<ProfileRepository>(null, null)
            // A bound reference keeps this resolved LegalTextRepository instance, so every later
            // call the view model makes through it reaches the same object.
            val legalTextRepositoryFunctionReference = legalTextRepository::getBravoVio
            val sendConsentOnRegisterUseCaseFunctionReference = sendConsentOnRegisterUseCase::invoke
            val localeMapper = LocaleMapper(stringProvider)
            val getLegalTextKeysToConsentToUseCaseFunctionReference = getLegalTextKeysToConsentTo::invoke
            val deepLinkAccessGrantor = scope.get<DeepLinkAccessGrantor>(null, null)
            val registeredUserFunctionReference = profileRepository::userFlow
            val refreshUserFunctionReference = profileRepository::refreshUser
            // Arguments are positional. Swapping two function references with matching signatures
            // would still compile but would route calls to the wrong source, so the order must
            // follow the constructor.
            ConsentViewModel(
                sendConsentOnRegisterUseCaseFunctionReference,
                legalTextRepositoryFunctionReference,
                stringProvider,
                localeMapper,
                deeplinkMapper,
                deepLinkAccessGrantor,
                registeredUserFunctionReference,
                refreshUserFunctionReference,
                getLegalTextKeysToConsentToUseCaseFunctionReference
            )
        }
        // Builds the reconsent-side view model. It takes update and reconsent-key use cases
        // instead of the register-time ones used by id 6, and it creates its own NewConsentMapper
        // from the resolved StringProvider.
        7 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val module = legalsModule
            val getUserLegalTextListUseCase =
                scope.get<GetUserLegalTextListUseCase>(
                    null,
                    null
                )
            val stringProvider = scope.get<StringProvider>(null, null)
            val deeplinkMapper = scope.get<DeeplinkMapper>(null, null)
            val getLegalTextKeysToReconsentTo =
                scope.get<GetLegalTextKeysToReconsentToUseCase>(null, null)
            val updateConsentUseCase = scope.get<UpdateConsentUseCase>(null, null)
            val updateConsentUseCaseFunctionReference = updateConsentUseCase::invoke
            val userLegalTextListUseCaseFunctionReference = getUserLegalTextListUseCase::invoke
            val newConsentMapper = NewConsentMapper(stringProvider)
            val getLegalTextKeysToReconsentToUseCaseFunctionReference = getLegalTextKeysToReconsentTo::invoke
            val deepLinkAccessGrantor = scope.get<DeepLinkAccessGrantor>(null, null)
            // As with id 6, these arguments are positional. The two use-case references must stay
            // in the slots the NewConsentViewModel constructor declares.
            NewConsentViewModel(
                updateConsentUseCaseFunctionReference,
                userLegalTextListUseCaseFunctionReference,
                stringProvider,
                deeplinkMapper,
                newConsentMapper,
                deepLinkAccessGrantor,
                getLegalTextKeysToReconsentToUseCaseFunctionReference
            )
        }
        // Unlike the other factories, this one passes the GetLegalTextUpdatesUseCase object itself
        // rather than a reference to its invoke. Only the repository's saveNotifiedBravoVio and
        // the reconsent-key use case are adapted into function references.
        8 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val module = legalsModule
            val getLegalTextUpdates = scope.get<GetLegalTextUpdatesUseCase>(
                null,
                null
            )
            val legalTextRepository = scope.get<LegalTextRepository>(null, null)
            val stringProvider = scope.get<StringProvider>(null, null)
            val getLegalTextKeysToReconsentTo =
                scope.get<GetLegalTextKeysToReconsentToUseCase>(
                    null,
                    null
                )
            val legalTextRepositoryFunctionReference = legalTextRepository::saveNotifiedBravoVio
            val legalTextUpdatesMapper = LegalTextUpdatesMapper(stringProvider)
            val getLegalTextKeysToReconsentToUseCaseFunctionReference2 = getLegalTextKeysToReconsentTo::invoke
            val deepLinkAccessGrantor = scope.get<DeepLinkAccessGrantor>(null, null)
            LegalTextUpdatesViewModel(
                getLegalTextUpdates,
                legalTextRepositoryFunctionReference,
                legalTextUpdatesMapper,
                getLegalTextKeysToReconsentToUseCaseFunctionReference2,
                deepLinkAccessGrantor
            )
        }

        // This is the only factory here that reads the ParametersHolder. The caller must supply a
        // SelectLocaleFragmentArgs at index 0, or resolution of this definition fails before any
        // repository is fetched.
        9 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val args = params.elementAt<SelectLocaleFragmentArgs>(0, SelectLocaleFragmentArgs::class)
            val module = legalsModule
            val marketConfigRepository = scope.get<MarketConfigRepository>(null, null)
            val stringProvider = scope.get<StringProvider>(null, null)
            // The view model gets getLocales as a bound reference, so it queries this
            // MarketConfigRepository each time it needs the list.
            val marketConfigRepositoryFunctionReference = marketConfigRepository::getLocales
            val localeMapper = LocaleMapper(stringProvider)
            SelectLocaleViewModel(args, marketConfigRepositoryFunctionReference, localeMapper)
        }
        // Besides the function references, the constructor receives two ScopedLambda instances
        // over this same scope, keyed 2 and 3, in the third and sixth positions.
        10 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val module = legalsModule
            val getAllUserLegalTextList = scope.get<GetAllUserLegalTextListUseCase>(null, null)
            val stringProvider = scope.get<StringProvider>(null, null)
            val pluginRepository = scope.get<PluginRepository>(null, null)
            val getAllUserLegalTextListUseCaseFunctionReference = getAllUserLegalTextList::invoke
            val legalDocumentItemsFunctionReference = pluginRepository::getLegalDocumentItems
            val legalTextLinksMapper = LegalTextLinksMapper(stringProvider)
            val deepLinkAccessGrantor = scope.get<DeepLinkAccessGrantor>(null, null)
            LegalTextLinksViewModel(
                getAllUserLegalTextListUseCaseFunctionReference,
                legalDocumentItemsFunctionReference,
                ScopedLambda(scope, 2),
                legalTextLinksMapper,
                deepLinkAccessGrantor,
                ScopedLambda(scope, 3)
            )
        }
        // Here getBravoVio is taken from ConsentRepository, while id 6 takes a method of the same
        // name from LegalTextRepository. The user legal settings reference is created inline in
        // the constructor call instead of as a local.
        11 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val module = legalsModule
            val sendConsentOnRegisterUseCase = scope.get<SendConsentOnRegisterUseCase>(null, null)
            val consentRepository = scope.get<ConsentRepository>(null, null)
            val getLegalTextKeysToConsentTo = scope.get<GetLegalTextKeysToConsentToUseCase>(null, null)
            val getAllUserLegalTextList = scope.get<GetAllUserLegalTextListUseCase>(null, null)
            val marketConfigRepository = scope.get<MarketConfigRepository>(null, null)
            val stringProvider = scope.get<StringProvider>(null, null)
            val userLegalSettingsRepository = scope.get<UserLegalSettingsRepository>(null, null)
            val getLegalTextKeysToConsentToUseCaseFunctionReference = getLegalTextKeysToConsentTo::invoke
            val consentRepositoryFunctionReference = consentRepository::getBravoVio
            val getAllUserLegalTextListUseCaseFunctionReference = getAllUserLegalTextList::invoke
            val sendConsentOnRegisterUseCaseFunctionReference = sendConsentOnRegisterUseCase::invoke
            val marketConfigRepositoryFunctionReference = marketConfigRepository::getLocales
            val localeMapper = LocaleMapper(stringProvider)
            ChangeLocaleViewModel(
                userLegalSettingsRepository::getUserLegalSettings,
                sendConsentOnRegisterUseCaseFunctionReference,
                getLegalTextKeysToConsentToUseCaseFunctionReference,
                getAllUserLegalTextListUseCaseFunctionReference,
                consentRepositoryFunctionReference,
                marketConfigRepositoryFunctionReference,
                localeMapper
            )
        }
        // Ids 0 to 3 differ only in the SectionHeaderSize. Each renders two SectionHeaderColumn
        // calls stacked from the top-start corner, one with the default second argument and one
        // with true. For preview ids, p1 must be the Composer and p2 the change flags.
        0 -> {
            val content: @Composable () -> Unit = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val size = SectionHeaderSize.Large
                    SectionHeaderColumn(size)
                    SectionHeaderColumn(size, true)
                }
            }
            // Runs the lambda with the caller's composer and flags, so it composes inside the
            // caller's composition instead of starting a new one.
            runComposable(content, p1 as Composer, p2 as Int)
        }
        // Same layout as id 0 with the Medium size.
        1 -> {
            val content: @Composable () -> Unit = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val size = SectionHeaderSize.Medium
                    SectionHeaderColumn(size)
                    SectionHeaderColumn(size, true)
                }
            }
            runComposable(content, p1 as Composer, p2 as Int)
        }
        // Same layout as id 0 with the SmallSubsection size.
        2 -> {
            val content: @Composable () -> Unit = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val size = SectionHeaderSize.SmallSubsection
                    SectionHeaderColumn(size)
                    SectionHeaderColumn(size, true)
                }
            }
            runComposable(content, p1 as Composer, p2 as Int)
        }
        // Same layout as id 0 with the SmallSubdued size.
        3 -> {
            val content: @Composable () -> Unit = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val size = SectionHeaderSize.SmallSubdued
                    SectionHeaderColumn(size)
                    SectionHeaderColumn(size, true)
                }
            }
            runComposable(content, p1 as Composer, p2 as Int)
        }
        // Shows both TextContent variants, false then true, centred horizontally with 20 dp
        // between them.
        4 -> {
            val content: @Composable () -> Unit = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TextContent(false)
                    TextContent(true)
                }
            }
            runComposable(content, p1 as Composer, p2 as Int)
        }

        // The mapper receives property references rather than the current deeplink values. Reading
        // them later returns whatever appRepository exposes at that moment, not the value at
        // construction.
        12 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val module = legalsModule
            val appRepository = scope.get<AppRepository>(null, null)
            val stringProvider = scope.get<StringProvider>(null, null)
            val appRepositoryPropertyRef = appRepository::dataPrivacyDeeplink
            val appRepositoryPropertyRef2 = appRepository::termsAndConditionsDeeplink
            DeeplinkMapper(appRepositoryPropertyRef, appRepositoryPropertyRef2, stringProvider)
        }
        // Renders TextLinkGrid with its default arguments only.
        5 -> {
            val content: @Composable () -> Unit = { TextLinkGrid() }
            runComposable(content, p1 as Composer, p2 as Int)
        }

        // The label is a literal, not a string resource, so it does not change with the device
        // locale.
        13 -> {
            val content : @Composable () -> Unit = {
                Text("Search")
            }
            runComposable(content, p1 as Composer, p2 as Int)
        }

        // Uses a default AddVehicleViewState and four empty callbacks, so interacting with the
        // preview triggers nothing.
        14 -> {
            val content: @Composable () -> Unit = {
                val state = AddVehicleViewState()
                AddVehicleScreen(
                    state,
                    {},
                    {},
                    {},
                    {}
                )
            }
            runComposable(content, p1 as Composer, p2 as Int)
        }

        // Ids 15 to 17 share one hybrid sample vehicle, and the inner when picks the item flags.
        // Id 15 falls to else and is neither pinned nor referenced, 16 is pinned, and 17 is
        // referenced but not pinned.
        15,
        16,
        17 -> {
            val content: @Composable () -> Unit = {
                val roleName = R.string.common_guestuser

                val role = Role.PrimaryUser
                val enrollmentStatus = EnrollmentStatus.Completed
                val assignedFeatures = emptyList<String>()
                val vin = "321654"
                val make = "millennium falcon"
                val model = "Corellian YT-1300f"
                val deviceType = DevicePlatform.WCAR
                val licensePlate = "V"
                val vehicleType = Vehicle.VehicleType.Hybrid
                val enginesCombined = Vehicle.Engine(
                    Vehicle.EngineType.Gasoline,
                    Vehicle.EngineType.Electric
                )

                val vehicle = Vehicle(
                    vin = vin,
                    role = role,
                    roleStatus = UserRoleStatus.Unknown,
                    make = make,
                    model = model,
                    enrollmentStatus = enrollmentStatus,
                    assignedFeatures = assignedFeatures,
                    deviceType = deviceType,
                    licensePlate = licensePlate,
                    type = vehicleType,
                    engine = enginesCombined
                )

                val item = when (id) {
                    // Pinned variant: isPinned is true and isReferenced is false.
                    16 -> GarageItem.Vehicle(
                        id = "BVWCD0P2019061110548716",
                        vin = "BVWCD0P2019061110548716",
                        roleName = roleName,
                        isOwner = true,
                        isReferenced = false,
                        subtitle = "+2 users",
                        vehicle = vehicle,
                        isPinned = true
                    )
                    // Referenced variant: isReferenced is true and isPinned is false.
                    17 -> GarageItem.Vehicle(
                        id = "BVWCD0P2019061110548716",
                        vin = "BVWCD0P2019061110548716",
                        roleName = roleName,
                        isOwner = true,
                        isReferenced = true,
                        subtitle = "+2 users",
                        vehicle = vehicle,
                        isPinned = false
                    )
                    else -> GarageItem.Vehicle(
                        id = "BVWCD0P2019061110548716",
                        vin = "BVWCD0P2019061110548716",
                        roleName = roleName,
                        isOwner = true,
                        isReferenced = false,
                        subtitle = "+2 users",
                        vehicle = vehicle,
                        isPinned = false
                    )
                }
                GarageVehicleItem(
                    item,
                    {}
                )
            }
            runComposable(content, p1 as Composer, p2 as Int)
        }

        // This branch takes an Int and a GarageItem, not a Composer. The casts shadow p1 and p2
        // with typed locals, and the value f_2.i produces from the index and the item's id is
        // returned as the key.
        18 -> {
            val p1 = p1 as Int
            val p2 = p2 as GarageItem
            f_2.i(p1, p2.id)
        }
        // Passes the shared top-level lambda directly, so this preview and id 20 render the same
        // progress content.
        19 -> {
            runComposable(endlessProgressContent, p1 as Composer, p2 as Int)
        }

        // Wraps the same content in VwdTheme, so the progress indicator is drawn with that theme's
        // values rather than without a theme.
        20 -> {
            val content: @Composable () -> Unit = {
                VwdTheme(content = endlessProgressContent)
            }
            runComposable(content, p1 as Composer, p2 as Int)
        }

        // Binding branches take the item first and the binding second. Each ends with Unit, so
        // invoke returns Unit no matter what the last view call returns.
        21 -> {
            val textCtaItem = p1 as VehicleSettingItem.TextCtaItem
            val binding = p2 as ItemVehicleSettingsActionBinding
            binding.subtitleCta.setText(textCtaItem.title)
            // Writing enabled on every bind keeps a reused view from keeping the state of an item
            // it showed before.
            binding.subtitleCta.isEnabled = textCtaItem.enabled

            // underline the text in subtitle
            binding.subtitleCta.paintFlags =
                binding.subtitleCta.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Info is passed through the setTextOrHide extension rather than set directly, so the
            // extension decides what a missing value shows.
            binding.info.setTextOrHide(textCtaItem.info)
            Unit
        }

        22 -> {
            val nameItem = p1 as VehicleSettingItem.NameItem
            val binding = p2 as ItemVehicleSettingsVehicleNameBinding
            // The !! throws a NullPointerException if the vehicleName view has no EditText
            // attached when the item is bound.
            val editText = binding.vehicleName.editText!!
            editText.setText(nameItem.vehicleName)
            // The ghost name is set as the hint, so it appears only while the field is empty.
            editText.hint = nameItem.vehicleGhostName
            Unit
        }

        23 -> {
            val callbackItem = p1 as VehicleSettingItem.SliderItem
            val binding = p2 as ItemVehicleSettingsSliderBinding
            // When info is null, let is skipped and null is passed on. Otherwise the string is
            // parsed as HTML in legacy mode with no image getter and no tag handler before it
            // reaches setTextOrHide.
            binding.info.setTextOrHide(callbackItem.info?.let {
                HtmlCompat.fromHtml(
                    it,
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    null,
                    null
                )
            })
            binding.value.text = callbackItem.value
            // The item carries a colour attribute rather than a colour value. It is resolved
            // against the value view's context, so the result follows the theme that view is
            // inflated with.
            binding.value.setTextColor(
                AttributeConverter.getThemeColor(
                    binding.value.context,
                    callbackItem.valueColor
                )
            )
            // The valid value and the warning value are set as two separate slider calls, both
            // from the item, on every bind.
            binding.slider.setValidValue(callbackItem.progress)
            binding.slider.setWarningValue(callbackItem.warningValue)
            Unit
        }

        // The toggle is made visible on every bind, whatever visibility the reused layout had.
        24 -> {
            val toggleItem = p1 as VehicleSettingItem.ToggleItem
            val binding = p2 as ItemMenuMultilinesToggleWithWarningBinding
            binding.secondaryText.setTextOrHide(toggleItem.info)
            binding.toggle.setText(toggleItem.title)
            binding.toggle.visibility = android.view.View.VISIBLE
            binding.toggle.isChecked = toggleItem.toggleValue
            Unit
        }

        // Expects the NavHostController first and the ZendaVoResponse second.
        25 -> {
            val navController = p1 as NavHostController
            val response = p2 as ZendaVoResponse

            // Writes the response into the previous entry's SavedStateHandle under
            // "navigation_result" before popping, so the screen underneath can read it once it is
            // back on top. After the pop, previousBackStackEntry would point at a different entry.
            // With no previous entry the safe call skips the write, but the pop still runs.
            navController.previousBackStackEntry?.savedStateHandle?.set(/* key = */ "navigation_result", /* value = */ response)
            // Pops after the result is stored, so the write lands on the destination that becomes
            // current.
            navController.popBackStack()
            Unit
        }
        // in-memory lifestyle repository whose data never expires
        26 -> {
            // Each call creates a new validity holder from this scope and a new repository that
            // owns it. Two resolutions through this branch therefore do not share cached data
            // unless the definition itself is registered as a singleton.
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val dataValidity: DataValidityHolder = createTimedDataValidityHolder(scope, Duration.INFINITE)
            val lifestyleRepository = InMemoryLifestyleRepository(dataValidity)
            lifestyleRepository
        }
        // Renders the fake trip summary screen with no arguments.
        27 -> {
            val content: @Composable () -> Unit = { GetFakeTripSummaryScreen() }
            runComposable(content, p1 as Composer, p2 as Int)
        }
        // Renders the car location segment fake that has no EV info.
        28 -> {
            val content : @Composable () -> Unit = { GetFakeCarLocationSegment_No_EV_Info() }
            runComposable(content, p1 as Composer, p2 as Int)
        }
        else ->
        {
            // Every id not matched above lands here and renders the no-traffic trip summary. An
            // unexpected id therefore still needs a Composer and an Int and yields this preview.
            val content : @Composable () -> Unit = { GetFakeTripSummary_NoTraffic() }
            runComposable(content, p1 as Composer, p2 as Int)
        }
    }

}

/**
 * Computes the screen width in dp on each composition from the current context's display metrics:
 * widthPixels divided by density. For example, 1080 px at a density of 2.625 gives about 411.4 dp.
 * Dividing an Int by a Float gives a Float, so the fraction is kept and passed to EndlessProgress
 * with 10 dp of padding.
 */
private val endlessProgressContent: @Composable () -> Unit = {
    val displayMetrics = LocalContext.current.resources.displayMetrics
    val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
    EndlessProgress(
        Modifier.padding(10.dp),
        screenWidthDp
    )
}

/**
 * Composable lambdas are (Composer, Int) -> Unit at runtime; runs [content] with the
 * caller's composer and change flags.
 */
@Suppress("UNCHECKED_CAST")
private fun runComposable(content: @Composable () -> Unit, composer: Composer, changed: Int) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
