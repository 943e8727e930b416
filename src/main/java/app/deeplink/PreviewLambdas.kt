/*
 * Dispatches one two-argument call to one of thirty branches, chosen by the index fixed when the
 * object is built. Indexes 0 through 8 build view models, mappers and use cases from a Koin Scope
 * passed as the first argument, and index 6 also reads a ParametersHolder from the second. Every
 * other index runs a composable preview body, with the Composer and change flags as the two
 * arguments. The dependency branches resolve collaborators in one of two ways: eagerly, through
 * bound member references on objects fetched when invoke runs, or lazily, through lambdas that
 * call scope.get() only when the built object invokes them. The preview bodies use the
 * design-system theme, dimensions and placeholder drawables with no-op callbacks, so they show
 * fixed states of buttons, enrollment cards, skeletons and flow screens.
 */
package app.deeplink

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.consent.presentation.ConsentsFlowScreen
import veltenor.charging.evrovex.kitten.zendavo.presentation.ZendaVoFlowScreen
import veltenor.charging.evrovex.kitten.invoices.presentation.InvoicesFlowScreen
import veltenor.charging.evrovex.kitten.payment.presentation.PaymentFlowScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexFlowScreen
import com.valentinilk.shimmer.shimmer
import com.daldazo.cat.loyalty.products.usecases.GetLoyaltyProductViewProviderUseCase
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.adm.GenerateAdmUrlUseCase
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.map.GetGoogleMapsConsentUseCase
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.models.vehicle.image.CarImage
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.CyreTroRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.domain.cyretro.SetFavoriteCyreTroFlowUseCase
import com.daldazo.domain.cyretro.ShouldShowPSPConfirmationDialogUseCase
import com.daldazo.domain.vehicle.GetAutomaticServiceSchedulingStateUseCase
import com.daldazo.domain.vehicle.GetSelectedVehicleFavoriteCyreTroFlowUseCase
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.ui.cyretro.change.ChangeCyreTroViewModel
import com.daldazo.ui.cyretro.details.CyreTroDetailsFragmentArgs
import com.daldazo.ui.cyretro.details.CyreTroDetailsViewModel
import com.daldazo.ui.cyretro.details.models.OpeningHoursMapper
import com.daldazo.ui.cyretro.di.provideHandleGoogleMapsConsentUseCase
import com.daldazo.ui.cyretro.di.provideShouldShowPSPConfirmationDialogUseCase
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceViewModel
import com.daldazo.ui.cyretro.util.IntentGenerator
import com.daldazo.ui.cyretro.util.CyreTroMapper
import com.daldazo.ui.vehicle.main.composable.ServiceDeactivatedTooltip
import com.daldazo.ui.vehicle.main.composable.VehicleEnrollmentIncomplete
import com.daldazo.ui.vehicle.main.composable.VehicleEnrollmentLoading
import com.daldazo.ui.vehicle.main.composable.skeletonDivider
import com.daldazo.ui.vehicle.main.composable.skeletonListItem
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.composables.buttons.IconPosition
import com.daldazo.lorvenia.resources.composables.buttons.VwdButtonPrimary
import com.daldazo.lorvenia.resources.composables.buttons.VwdButtonSecondary
import com.daldazo.lorvenia.resources.composables.buttons.VwdCautionButtonPrimary
import com.daldazo.lorvenia.resources.composables.buttons.VwdCautionButtonSecondary
import com.daldazo.lorvenia.resources.composables.buttons.VwdSpecialButton
import com.daldazo.lorvenia.resources.composables.buttons.VwdTextButton
import com.daldazo.lorvenia.resources.composables.buttons.VwdTextOnlyButton
import com.daldazo.lorvenia.resources.composables.buttons.ButtonPrimary
import com.daldazo.lorvenia.resources.composables.models.Icon
import com.daldazo.lorvenia.resources.theme.VwdTheme
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * index is the only state and selects the branch in invoke for the instance's whole life. Both
 * arguments are typed Any and cast inside each branch, so an argument of the wrong type throws
 * ClassCastException at that cast instead of failing at compile time.
 */
class PreviewLambdas(val index: Int) : Function2<Any, Any, Any> {

    // Cases 0-8 are Koin definitions (scope, parameters); the rest are composable bodies (composer, change flags).
    override fun invoke(p1: Any, p2: Any): Any = when (index) {
        // Builds the service and maintenance view model. An argument written as
        // scope.get<X>()::member resolves X now and binds the reference to that instance. The two
        // { scope.get() } lambdas postpone resolution until the view model calls them, and the
        // requested type is inferred from the matching constructor parameter.
        0 -> {
            // Only p1 is read in this branch; p2 is ignored.
            val scope = p1 as Scope
            // SelectedVehicleRepository is fetched twice, once for vehicleFlow and once for
            // refreshStatus. The two references share one object only if the scope returns the
            // same instance for repeated requests.
            ServiceAndMaintenanceViewModel(
                scope.get(GetSelectedVehicleFavoriteCyreTroFlowUseCase::class),
                scope.get<AnalyticsRepository>()::trackViewEvent,
                { scope.get() },
                scope.get<SelectedVehicleRepository>()::vehicleFlow,
                scope.get<GetCurrentMarketConfigUseCase>()::invoke,
                scope.get(GenerateAdmUrlUseCase::class),
                scope.get(DeepLinkAccessGrantor::class),
                scope.get<SelectedVehicleRepository>()::refreshStatus,
                scope.get<GetCurrentDeviceLocale>()::invoke,
                { scope.get() },
                scope.get(GetLoyaltyProductViewProviderUseCase::class),
            )
        }
        // Needs nothing from the scope, so both arguments are ignored and a new IntentGenerator is
        // created on every call.
        1 -> {
            IntentGenerator()
        }
        // Wraps the StringProvider resolved from the scope. Cases 6 and 8 both fetch a
        // CyreTroMapper from the scope by type.
        2 -> {
            val scope = p1 as Scope
            CyreTroMapper(scope.get(StringProvider::class))
        }
        // Hands the whole scope to a provider function, which resolves whatever it needs itself.
        3 -> {
            val scope = p1 as Scope
            provideHandleGoogleMapsConsentUseCase(scope)
        }
        // Case 6 later resolves ShouldShowPSPConfirmationDialogUseCase and binds a reference to
        // its invoke.
        4 -> {
            val scope = p1 as Scope
            provideShouldShowPSPConfirmationDialogUseCase(scope)
        }
        // Same construction pattern as case 2, and case 6 fetches this mapper from the scope by
        // type.
        5 -> {
            val scope = p1 as Scope
            OpeningHoursMapper(scope.get(StringProvider::class))
        }
        // Builds the details view model. This is the only branch that reads both arguments.
        6 -> {
            val scope = p1 as Scope
            // Casting p2 fails if the caller passes anything other than a ParametersHolder, even
            // when p1 is a valid Scope.
            val parameters = p2 as ParametersHolder
            // The caller must pass CyreTroDetailsFragmentArgs as the first definition
            // parameter. If it is missing or has another type, resolution of this view model
            // fails.
            val args: CyreTroDetailsFragmentArgs =
                parameters.elementAt(0, CyreTroDetailsFragmentArgs::class)
            // getCyreTro is bound to this repository instance for as long as the view model holds
            // the reference.
            val cyreTroRepository: CyreTroRepository = scope.get(CyreTroRepository::class)
            val getSelectedVehicleFavoriteCyreTroFlowUseCase: GetSelectedVehicleFavoriteCyreTroFlowUseCase =
                scope.get(GetSelectedVehicleFavoriteCyreTroFlowUseCase::class)
            // Holding this repository in a local means vehicleFlow and refreshStatus below are
            // bound to the same instance, unlike case 0, which fetches it separately for each
            // reference.
            val selectedVehicleRepository: SelectedVehicleRepository = scope.get(SelectedVehicleRepository::class)
            // Cases 2, 5 and 1 construct CyreTroMapper, OpeningHoursMapper and IntentGenerator.
            // Resolving them here succeeds only if the scope can supply those types, and if it
            // cannot, resolution fails before the constructor runs.
            val cyreTroMapper: CyreTroMapper = scope.get(CyreTroMapper::class)
            val openingHoursMapper: OpeningHoursMapper = scope.get(OpeningHoursMapper::class)
            val intentGenerator: IntentGenerator = scope.get(IntentGenerator::class)
            // Arguments are positional, so their order must follow the constructor's parameter
            // order. The three { scope.get() } lambdas look up their dependency each time they are
            // invoked, not at construction. Every other argument is resolved now.
            CyreTroDetailsViewModel(
				args,
				cyreTroRepository::getCyreTro,
				getSelectedVehicleFavoriteCyreTroFlowUseCase,
				scope.get(SetFavoriteCyreTroFlowUseCase::class),
				selectedVehicleRepository::vehicleFlow,
				cyreTroMapper,
				openingHoursMapper,
				intentGenerator,
				scope.get<AnalyticsRepository>()::trackViewEvent,
				scope.get(ErrorMapper::class),
				scope.get(IsHapticFeedbackActiveUseCase::class),
				scope.get(DeepLinkAccessGrantor::class),
				{ scope.get() },
				{ scope.get() },
				scope.get<GetCurrentMarketConfigUseCase>()::invoke,
				scope.get<GetDeepLinkUrlUseCase>()::invoke,
				scope.get<GetAutomaticServiceSchedulingStateUseCase>()::invoke,
				scope.get<ShouldShowPSPConfirmationDialogUseCase>()::invoke,
				selectedVehicleRepository::refreshStatus,
				{ scope.get() },
				scope.get(GetLoyaltyProductViewProviderUseCase::class),
			)
        }
        // Builds the use case that case 6 resolves by type as its fourth constructor argument.
        7 -> {
            val scope = p1 as Scope
            // favoriteCyreTroId is bound to the GarageRepository instance resolved now, not
            // re-resolved per call.
            SetFavoriteCyreTroFlowUseCase(
                scope.get<GarageRepository>()::favoriteCyreTroId,
                scope.get(CyreTroRepository::class),
                scope.get(SmartCardsRepository::class)
            )
        }
        // Builds the view model for changing the chosen CyreTro.
        8 -> {
            val scope = p1 as Scope
            // All four collaborators are resolved before construction, so a missing definition
            // fails here and not later inside the view model. The consent use case is fetched
            // inline, but it is also resolved now, because a bound reference needs its receiver.
            val serviceParter : CyreTroRepository = scope.get(CyreTroRepository::class)
            val serviceParterMapper: CyreTroMapper = scope.get(CyreTroMapper::class)
            val locationRepository: LocationRepository = scope.get(LocationRepository::class)
            val measurementSystemRepository: MeasurementSystemRepository = scope.get(MeasurementSystemRepository::class)

            // Only bound member references and the mapper are passed, so the view model gets
            // functions and not the repositories themselves.
            ChangeCyreTroViewModel(
                serviceParter::findServicePartnersByLocation,
                serviceParterMapper,
                locationRepository::requestLocationUpdates,
				measurementSystemRepository::measurementSystemFlow,
                scope.get<GetGoogleMapsConsentUseCase>()::invoke
            )
        }
        // Preview branches return Unit from render. p1 must be the Composer and p2 the Int change
        // flags, or the casts inside render throw.
        9 -> render(p1, p2) { serviceDeactivatedTooltipPreview() }
        10 -> render(p1, p2) { vehicleEnrollmentIncompletePreview1() }
        11 -> render(p1, p2) { vehicleEnrollmentIncompletePreview2() }
        12 -> render(p1, p2) { vehicleEnrollmentIncompletePreview3() }
        13 -> render(p1, p2) { vehicleEnrollmentLoadingPreview() }
        14 -> render(p1, p2) { vehicleTabSkeletonPreview1() }
        15 -> render(p1, p2) { vehicleTabSkeletonPreview2() }
        16 -> render(p1, p2) { cautionButtonsPreview() }
        // Case numbers do not follow the name suffixes: cases 17, 18 and 20 map to
        // primaryButtonsPreview2, 3 and 4, while case 19 maps to the unsuffixed
        // primaryButtonsPreview.
        17 -> render(p1, p2) { primaryButtonsPreview2() }
        18 -> render(p1, p2) { primaryButtonsPreview3() }
        19 -> render(p1, p2) { primaryButtonsPreview() }
        20 -> render(p1, p2) { primaryButtonsPreview4() }
        21 -> render(p1, p2) { secondaryButtonsPreview() }
        22 -> render(p1, p2) { specialButtonPreview() }
        // specialButtonPreviewAlt makes the same call as case 22, so both cases give identical
        // output.
        23 -> render(p1, p2) { specialButtonPreviewAlt() }
        24 -> render(p1, p2) { textButtonsPreview() }
        25 -> render(p1, p2) { paymentFlowPreview() }
        26 -> render(p1, p2) { zendaVoFlowPreview() }
        27 -> render(p1, p2) { invoicesFlowPreview() }
        // 28 is the last explicit index. Any larger or negative index reaches the else branch and
        // shows the consents flow preview instead of failing.
        28 -> render(p1, p2) { fenlerexFlowPreview() }
        else -> render(p1, p2) { consentsFlowPreview() }
    }

    // Runs a composable body with the composer and change flags handed in by the caller.
    @Suppress("UNCHECKED_CAST")
    private fun render(p1: Any, p2: Any, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
    }

    /**
     * Shows the full-width primary button with a trailing placeholder icon, once enabled and once
     * disabled, 10 dp apart. Icon gets a no-op lambda and an empty string as its second and third
     * arguments.
     */
    @Composable
    private fun primaryButtonsPreview() {
        // background comes before padding, so the colour also fills the padded margin. Reversing
        // the two would leave the margin uncoloured.
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(
                    horizontal = VwdTheme.dimensions.buttonActionHorizontalPadding,
                    vertical = VwdTheme.dimensions.buttonActionVerticalMargin
                ),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            VwdButtonPrimary(
                buttonText = "Button Primary",
                modifier = Modifier.fillMaxWidth(),
                rightIcon = Icon(painterResource(id = R.drawable.ic_placeholder_24), {}, ""),
                onClick = {}
            )
            VwdButtonPrimary(
                buttonText = "Button Primary",
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                rightIcon = Icon(painterResource(id = R.drawable.ic_placeholder_24), {}, ""),
                onClick = {}
            )
        }
    }

    /**
     * Shows an enabled and a disabled secondary button at full width.
     */
    @Composable
    private fun secondaryButtonsPreview() {
        // The gap comes from an explicit Spacer of buttonActionVerticalMargin under
        // Arrangement.Top, not from spacedBy(10.dp), so it follows the theme dimension.
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(
                    horizontal = VwdTheme.dimensions.buttonActionHorizontalPadding,
                    vertical = VwdTheme.dimensions.buttonActionVerticalMargin
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            VwdButtonSecondary(
                onClick = { },
                buttonText = "Button Secondary",
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(VwdTheme.dimensions.buttonActionVerticalMargin))
            VwdButtonSecondary(
                onClick = { },
                buttonText = "Button Secondary",
                enabled = false,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    /**
     * Only text and modifier are passed, so every other parameter of the special button keeps its
     * default.
     */
    @Composable
    private fun specialButtonPreview() {
        VwdSpecialButton(
            buttonText = "Button Special",
            modifier = Modifier.fillMaxWidth()
        )
    }

    /**
     * Same arguments as specialButtonPreview.
     */
    @Composable
    private fun specialButtonPreviewAlt() {
        VwdSpecialButton(
            buttonText = "Button Special",
            modifier = Modifier.fillMaxWidth()
        )
    }

    /**
     * Stacks eight text-button variants, each pair separated by a theme-sized Spacer. First come
     * the text-only button, enabled and then disabled. Then the text button plain, with a start
     * icon, with IconPosition.End, disabled with IconPosition.End, and in critical colour enabled
     * and then disabled.
     */
    @Composable
    private fun textButtonsPreview() {
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(
                    horizontal = VwdTheme.dimensions.buttonActionHorizontalPadding,
                    vertical = VwdTheme.dimensions.buttonActionVerticalMargin
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A bare Modifier without fillMaxWidth keeps this button at content width, while the
            // next one stretches across the column.
            VwdTextOnlyButton(
                modifier = Modifier,
                onClick = { },
                buttonText = "Text Only Button"
            )
            Spacer(modifier = Modifier.height(VwdTheme.dimensions.buttonActionVerticalMargin))
            VwdTextOnlyButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                onClick = { },
                buttonText = "Text Only Button"
            )
            Spacer(modifier = Modifier.height(VwdTheme.dimensions.buttonActionVerticalMargin))
            VwdTextButton(
                buttonText = "Text Button",
                onClick = { }
            )
            Spacer(modifier = Modifier.height(VwdTheme.dimensions.buttonActionVerticalMargin))
            // The trailing empty lambda fills the last parameter of VwdTextButton; the previous
            // button passes onClick by name instead.
            VwdTextButton(
                buttonText = "Text Button with Icon Start",
                iconPainterStart = painterResource(id = R.drawable.ic_placeholder_12)
            ) { }
            Spacer(modifier = Modifier.height(VwdTheme.dimensions.buttonActionVerticalMargin))
            // Differs from the previous button only in position.
            VwdTextButton(
                buttonText = "Text Button with Icon End",
                position = IconPosition.End,
                iconPainterStart = painterResource(id = R.drawable.ic_placeholder_12)
            ) { }
            Spacer(modifier = Modifier.height(VwdTheme.dimensions.buttonActionVerticalMargin))
            VwdTextButton(
                buttonText = "Text Button with Icon End disabled",
                enabled = false,
                position = IconPosition.End,
                iconPainterStart = painterResource(id = R.drawable.ic_placeholder_12)
            ) { }
            Spacer(modifier = Modifier.height(VwdTheme.dimensions.buttonActionVerticalMargin))
            // textColor replaces the default text colour with the critical colour, while the icon
            // stays at IconPosition.Start.
            VwdTextButton(
                buttonText = "Text Button with Critical color",
                textColor = VwdTheme.semColors.criticalPrimary,
                position = IconPosition.Start,
                iconPainterStart = painterResource(id = R.drawable.ic_placeholder_12)
            ) { }
            Spacer(modifier = Modifier.height(VwdTheme.dimensions.buttonActionVerticalMargin))
            VwdTextButton(
                buttonText = "Text Button with Critical color disabled",
                enabled = false,
                textColor = VwdTheme.semColors.criticalPrimary,
                position = IconPosition.Start,
                iconPainterStart = painterResource(id = R.drawable.ic_placeholder_12)
            ) { }
        }
    }

    /**
     * Each flow preview composes its screen with no arguments, so the screen's own defaults decide
     * what is shown.
     */
    @Composable
    private fun zendaVoFlowPreview() {
        ZendaVoFlowScreen()
    }

    @Composable
    private fun invoicesFlowPreview() {
        InvoicesFlowScreen()
    }

    @Composable
    private fun fenlerexFlowPreview() {
        FenlerexFlowScreen()
    }

    @Composable
    private fun paymentFlowPreview() {
        PaymentFlowScreen()
    }

    @Composable
    private fun consentsFlowPreview() {
        ConsentsFlowScreen()
    }

    /**
     * The action callback is a no-op, so tapping the tooltip action does nothing in the preview.
     */
    @Composable
    private fun serviceDeactivatedTooltipPreview() {
        ServiceDeactivatedTooltip(onActionRequested = {})
    }

    /**
     * Pending auto-refresh with no vehicle image. Preview 2 changes only isAutoRefreshPending to
     * false. Preview 3 keeps the pending state but supplies a CarImage and sets
     * noVehicleImageAvailable to false.
     */
    @Composable
    private fun vehicleEnrollmentIncompletePreview1() {
        // onPendingTimeout takes three arguments, all ignored, and every other callback is a
        // no-op.
        VehicleEnrollmentIncomplete(
            noVehicleImageAvailable = true,
            vehicleImage = null,
            vehicleTitle = "Almost done! Only a few steps left to complete your activation",
            isAutoRefreshPending = true,
            onPendingTimeout = { _, _, _ -> },
            onCheckStatus = {},
            onActivateCheckStatus = {},
            onOccActivation = {},
        )
    }

    /**
     * Same as preview 1 except that auto-refresh is not pending.
     */
    @Composable
    private fun vehicleEnrollmentIncompletePreview2() {
        VehicleEnrollmentIncomplete(
            noVehicleImageAvailable = true,
            vehicleImage = null,
            vehicleTitle = "Almost done! Only a few steps left to complete your activation",
            isAutoRefreshPending = false,
            onPendingTimeout = { _, _, _ -> },
            onCheckStatus = {},
            onActivateCheckStatus = {},
            onOccActivation = {},
        )
    }

    /**
     * Same as preview 1 except that an image object is passed and the no-image flag is false.
     */
    @Composable
    private fun vehicleEnrollmentIncompletePreview3() {
        VehicleEnrollmentIncomplete(
            noVehicleImageAvailable = false,
            vehicleImage = CarImage("", CarImage.Position.Car34View, ""),
            vehicleTitle = "Almost done! Only a few steps left to complete your activation",
            isAutoRefreshPending = true,
            onPendingTimeout = { _, _, _ -> },
            onCheckStatus = {},
            onActivateCheckStatus = {},
            onOccActivation = {},
        )
    }

    /**
     * The loading state takes only the title.
     */
    @Composable
    private fun vehicleEnrollmentLoadingPreview() {
        VehicleEnrollmentLoading(vehicleTitle = "Almost done! Only a few steps left to complete your activation")
    }

    /**
     * Three rounded placeholder bars filling 51 %, 62 % and 82 % of the column width; on a 400 dp
     * wide column that is about 204, 248 and 328 dp. shimmer on the Column animates every bar
     * together, and fillMaxHeight stretches the column to the available height.
     */
    @Composable
    private fun vehicleTabSkeletonPreview1() {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .shimmer(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Modifier order matters here. padding comes first, so the top gap stays transparent.
            // clip comes before background, so the fill gets rounded corners; putting background
            // before clip would draw square corners.
            Box(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(0.51f)
                    .height(16.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(VwdTheme.colors.onSurfaceDisabled)
            )

            Box(
                modifier = Modifier
                    .padding(top = 26.dp)
                    .fillMaxWidth(0.62f)
                    .height(35.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(VwdTheme.colors.onSurfaceDisabled)
            )

            Box(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth(0.82f)
                    .height(20.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(VwdTheme.colors.onSurfaceDisabled)
            )
        }
    }

    /**
     * Unlike the first skeleton, this Column does not fill the height, so it is only as tall as
     * its items.
     */
    @Composable
    private fun vehicleTabSkeletonPreview2() {
        Column(
            modifier = Modifier
                .shimmer(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            (1..4).forEach { index ->
                skeletonListItem()
                // index runs from 1 to 4, and index < 4 adds a divider after items 1, 2 and 3
                // only. That gives four items, three dividers and none after the last item.
                if (index < 4) skeletonDivider()
            }
        }
    }

    /**
     * The primary caution button keeps its default enabled state and the secondary one is
     * disabled. Both get an empty trailing lambda.
     */
    @Composable
    private fun cautionButtonsPreview() {
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(
                    horizontal = VwdTheme.dimensions.buttonActionHorizontalPadding,
                    vertical = VwdTheme.dimensions.buttonActionVerticalMargin
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VwdCautionButtonPrimary(
                buttonText = "Button Caution", modifier = Modifier.fillMaxWidth()
            ) { }
            Spacer(modifier = Modifier.height(VwdTheme.dimensions.buttonActionVerticalMargin))
            VwdCautionButtonSecondary(
                buttonText = "Button Caution", modifier = Modifier.fillMaxWidth(), enabled = false
            ) { }
        }
    }

    /**
     * Uses ButtonPrimary instead of VwdButtonPrimary, on backgroundPrimarySubtle, with a left
     * icon, a right icon and no icon. No modifier is passed, so each button's width comes from its
     * own default.
     */
    @Composable
    private fun primaryButtonsPreview2() {
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimarySubtle)
                .padding(
                    horizontal = VwdTheme.dimensions.buttonActionHorizontalPadding,
                    vertical = VwdTheme.dimensions.buttonActionVerticalMargin
                ),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Icon is called here with two arguments and contentDescription named, unlike the
            // three-argument form used in the other previews.
            ButtonPrimary(
                buttonText = "Button text",
                leftIcon = Icon(painterResource(id = R.drawable.ic_placeholder_24), contentDescription = ""),
            )
            ButtonPrimary(
                buttonText = "Button text",
                rightIcon = Icon(painterResource(id = R.drawable.ic_placeholder_24), contentDescription = ""),
            )
            ButtonPrimary(
                buttonText = "Button text",
            )
        }
    }

    /**
     * Same layout as primaryButtonsPreview, but the placeholder icon is passed as leftIcon instead
     * of rightIcon.
     */
    @Composable
    private fun primaryButtonsPreview3() {
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(
                    horizontal = VwdTheme.dimensions.buttonActionHorizontalPadding,
                    vertical = VwdTheme.dimensions.buttonActionVerticalMargin
                ),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            VwdButtonPrimary(
                buttonText = "Button Primary",
                modifier = Modifier.fillMaxWidth(),
                leftIcon = Icon(painterResource(id = R.drawable.ic_placeholder_24), {}, ""),
                onClick = {}
            )
            VwdButtonPrimary(
                buttonText = "Button Primary",
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                leftIcon = Icon(painterResource(id = R.drawable.ic_placeholder_24), {}, ""),
                onClick = {}
            )
        }
    }

    /**
     * All three buttons are disabled. The first two pass their content as a trailing lambda
     * holding Text, and the third passes buttonText instead.
     */
    @Composable
    private fun primaryButtonsPreview4() {
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(
                    horizontal = VwdTheme.dimensions.buttonActionHorizontalPadding,
                    vertical = VwdTheme.dimensions.buttonActionVerticalMargin
                ),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            VwdButtonPrimary(
                enabled = false,
            ) {
                Text(
                    text = "Click Me"
                )
            }
            // Identical to the button above, so the preview shows the slot-content form twice.
            VwdButtonPrimary(
                enabled = false,
            ) {
                Text(
                    text = "Click Me"
                )
            }
            VwdButtonPrimary(
                buttonText = "Button text",
                enabled = false,
            )
        }
    }
}
