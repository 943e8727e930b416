/*
 * Defines Compose previews for the design-system components and the fake navigation screens, plus
 * factory classes that build the charging feature's objects from a Koin scope. Each preview takes
 * no input and composes a component with fixed sample values and empty callbacks. Many previews
 * loop over a list of states, so one preview shows every variant side by side. Each factory class
 * is a function from a Scope and a ParametersHolder to one object, and every one of them reads its
 * dependencies from the Scope only, never from the ParametersHolder. Those dependencies must
 * therefore already be resolvable in the scope. The view model factories ask the scope for
 * EvroVexSdk and ChargingMenuItemsMapper, which are the types that EvroVexSdkDefinition and
 * ChargingMenuItemsMapperDefinition produce.
 */
package previews

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.sdk.Environment as EvroVexSdkEnvironment
import veltenor.charging.evrovex.sdk.EvroVexSdk
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.createEvroVexSdk
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.BottomSheetPreviewContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWBottomNotification
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonSize
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCard
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCheckBox
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWProgressLinearIndicator
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWProgressSpinner
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWProgressSpinnerWithText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWRadioButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWSteps
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWSwitch
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.debugtools.environment.EnvironmentsViewModel
import com.daldazo.domain.evrovex.GetEvrovexMarketConfigurationUseCase
import com.daldazo.domain.evrovex.IsEvrovexConsentRequiredUseCase
import com.daldazo.domain.evrovex.IsEvrovexPrivorioPairedUseCase
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.identitykit.IdentityKit
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.ProductionEnvironment
import com.daldazo.service.storage.stores.QAEnvironment
import com.daldazo.service.storage.stores.SandboxEnvironment
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.gradient.RadialGradientGrid
import com.daldazo.lorvenia.charging.ChargingFragmentArgs
import com.daldazo.lorvenia.charging.ChargingMenuItemsMapper
import com.daldazo.lorvenia.charging.ChargingMenuViewModel
import com.daldazo.lorvenia.charging.ChargingViewModel
import com.daldazo.lorvenia.charging.di.getIdkTokenSupplier
import com.daldazo.lorvenia.charging.di.provideIsLanveZoVisibleUseCase
import com.daldazo.lorvenia.charging.utils.EvroVexLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeAppBar_NoAction
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeAppBar_WithAction
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTorvoRioOperatorItem_IsAvoided
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTorvoRioOperatorItem_IsPreferred
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTorvoRioOperatorItem_WithoutPreference
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTorvoRioOperatorsScreen_Empty
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTorvoRioOperatorsScreen_Loading
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTorvoRioOperatorsScreen_Success
import java.time.LocalDate

/**
 * Renders the fake operators screen in its success state; the loading and empty states have their
 * own previews near the end of the file.
 */
@Composable
private fun TorvoRioOperatorsPreviewLambda1() {
    GetFakeTorvoRioOperatorsScreen_Success()
}

@Preview(showBackground = true)
@Composable
fun VWButtonPreview() {
    // Pair.first feeds enabled and Pair.second feeds loading, so the three pairs give enabled
    // idle, disabled idle and enabled loading. With two sizes, that is six buttons for each type,
    // so a type named PRIMARY shows "VW PRIMARY BUTTON" six times. The Column scrolls because its
    // height grows with the number of VWButtonType entries.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Every button type in each enabled/loading combination and in both sizes
        VWButtonType.entries.forEach { type ->
            listOf(
                Pair(true, false),
                Pair(false, false),
                Pair(true, true)
            ).forEach { pair ->
                listOf(VWButtonSize.DEFAULT, VWButtonSize.SMALL).forEach { size ->
                    VWButton(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        text = "VW ${type.name} BUTTON",
                        onClick = {
                        },
                        type = type,
                        size = size,
                        enabled = pair.first,
                        loading = pair.second
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun VWCardPreview() {
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The card fills the width left inside the Box's 16 dp padding, and the Column inside it
        // adds its own 16 dp inner padding.
        VWCard(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VWText(
                    text = "VW Card",
                    style = VwdTheme.typography.vwdBody18Regular
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Only text, type and onClick are passed here, so size, enabled and loading take
                // whatever defaults VWButton declares.
                VWButton(
                    text = "PRIMARY",
                    type = VWButtonType.PRIMARY,
                    onClick = {}
                )
            }
        }
    }
}

@Preview
@Composable
fun VWCheckboxPreview() {
    Column(
        modifier = Modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Renders one checked box, then one unchecked box. Because selected is a constant and
        // onCheckedChange is empty, tapping never changes either box in the preview.
        listOf(
            true,
            false
        ).forEach {
            VWCheckBox(
                selected = it,
                label = "Example text",
                onCheckedChange = {

                }
            )
        }
    }
}

@Composable
fun radioButtonPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        listOf(
            true,
            false
        ).forEach {
            // The label embeds the flag, so the rows read "VW Radio Button Selected: true" and
            // then "VW Radio Button Selected: false". The onSelect callback is empty, so the
            // selection stays fixed.
            VWRadioButton(
                selected = it,
                text = "VW Radio Button Selected: $it",
                onSelect = {  },
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )
        }
    }
}

@Composable
fun stepsPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Draws the same three-step indicator three times, as step 1 of 3, then 2 of 3, then 3 of
        // 3, so every position of the indicator can be compared in one view.
        for (i in 1..3) {
            VWSteps(
                modifier = Modifier.padding(16.dp),
                currentStep = i,
                numberOfSteps = 3
            )
        }
    }
}

@Preview
@Composable
fun VWBottomNotificationPreview() {
    Column(
        modifier = Modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the success variant is shown; a failing notification would need success = false.
        VWBottomNotification(
            success = true,
            testTag = "VWBottomNotificationPreview",
            text = "Example text"
        )
    }
}

@Preview
@Composable
private fun VWDateRangePickerPreview() {
    // Renders only a close icon tinted with the theme's primary accent colour, with no picker
    // around it.
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "Close",
        tint = VwdTheme.semColors.accentPrimary
    )
}

@Composable
fun VWBottomSheetPreviewLambda() {
    // Delegates entirely to BottomSheetPreviewContent, so the sheet's look is defined there.
    BottomSheetPreviewContent()
}

@Preview
@Composable
fun VWLoadingPreview() {
    // Both spinners share this value, so they show the same half-filled state and can be compared
    // directly.
    val progressFraction = 0.5f
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(VwdTheme.semColors.backgroundPrimary)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VWProgressSpinner(progress = progressFraction)
        Spacer(modifier = Modifier.height(16.dp))
        VWProgressSpinnerWithText(text = "Example Text", progress = progressFraction)
        Spacer(modifier = Modifier.height(16.dp))
        // No progress value is passed to the linear indicator, unlike the two spinners above it.
        VWProgressLinearIndicator()
    }
}

@Preview
@Composable
fun VWSwitchPreview() {
    Column(
        modifier = Modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        listOf(
            true,
            false
        ).forEach {
            // One switch is on and one is off; the empty onCheckedChange and the constant checked
            // keep both switches unchanged when tapped.
            VWSwitch(
                checked = it,
                onCheckedChange = {

                }
            )
        }
    }
}

@Preview
@Composable
fun ChargingConsentsImagePreview() {
    // The null contentDescription marks the image as decorative for accessibility services. The
    // tint recolours the drawable with the theme's accent colour whatever its own colours are.
    Image(
        painter = painterResource(R.drawable.multi_vw_chevron_down),
        contentDescription = null,
        colorFilter = ColorFilter.tint(VwdTheme.semColors.accentPrimary)
    )
}

// Combines two values into a pair
val toPair: (Any?, Any?) -> Pair<Any?, Any?> = { first, second -> first to second }

// Date range callback that ignores the selected dates
val onDateRangeSelectedNoOp: (LocalDate, LocalDate) -> Unit = { _, _ -> }

// Koin definition of the environments view model
class AntennaSerializerInitializer : Function2<Scope, ParametersHolder, EnvironmentsViewModel> {
    /**
     * The repository is looked up once for each call, and the view model gets two member
     * references bound to that same instance, so reads and updates of the environment go through
     * one repository object.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): EnvironmentsViewModel {
        val repository = p1.get<AppRepository>()
        return EnvironmentsViewModel(
            repository::sessionEnvironment,
            repository::updateEnvironment
        )
    }
}

class ChargingMenuItemsMapperDefinition : Function2<Scope, ParametersHolder, ChargingMenuItemsMapper> {
    /**
     * Takes no dependencies from the scope and builds a new mapper on each call.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ChargingMenuItemsMapper =
        ChargingMenuItemsMapper()
}

class LanveZoVisibleUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * The declared result type is Any, so this function gives callers no typed value. The object
     * returned is whatever provideIsLanveZoVisibleUseCase builds from scope p1.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        p1.provideIsLanveZoVisibleUseCase()
}

/**
 * The ten constructor arguments are positional, so their order must match ChargingMenuViewModel's
 * parameter list. Each use case is requested from the scope twice, once for each of its two member
 * references.
 */
class ChargingMenuViewModelDefinition : Function2<Scope, ParametersHolder, ChargingMenuViewModel> {
    /**
     * Each use case is resolved from the scope and passed as bound references (its value flow, then
     * its initializing flow), so the view model calls plain functions. The last two lambdas resolve from the scope only when called,
     * and the type they request is inferred from the matching constructor parameter.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ChargingMenuViewModel =
        ChargingMenuViewModel(
            p1.get<EvroVexSdk>(),
            p1.get<ChargingMenuItemsMapper>(),
            p1.get<IsEvrovexPrivorioPairedUseCase>()::invoke,
            p1.get<IsEvrovexPrivorioPairedUseCase>()::isPrivorioInitializing,
            p1.get<GetEvrovexMarketConfigurationUseCase>()::invoke,
            p1.get<GetEvrovexMarketConfigurationUseCase>()::isMarketConfigurationInitializing,
            p1.get<IsEvrovexConsentRequiredUseCase>()::invoke,
            p1.get<IsEvrovexConsentRequiredUseCase>()::isConsentInitializing,
            { p1.get() },
            { p1.get() }
        )
}

class ChargingViewModelDefinition : Function2<Scope, ParametersHolder, ChargingViewModel> {
    /**
     * ChargingFragmentArgs is taken from the scope, not from p2, so the arguments must be
     * available in the scope when this view model is created.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ChargingViewModel =
        ChargingViewModel(
            p1.get<SelectedVehicleRepository>(),
            p1.get<EvroVexSdk>(),
            p1.get<ChargingFragmentArgs>()
        )
}

class EvroVexSdkDefinition : Function2<Scope, ParametersHolder, EvroVexSdk> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EvroVexSdk {
        // This runs on every invocation and before createEvroVexSdk, so the SDK already has
        // the logger while it is being built.
        EvroVexSdk.setLogger(EvroVexLogger)

        // androidContext reads the Android Context that was given to Koin at startup.
        val context = p1.androidContext()
        // Maps the app environment to the SDK environment
        val environment = when (p1.get<Environment>()) {
            ProductionEnvironment -> EvroVexSdkEnvironment.Production
            QAEnvironment -> EvroVexSdkEnvironment.Staging
            SandboxEnvironment -> EvroVexSdkEnvironment.Development
        }
        // The token supplier is built from the IdentityKit instance in the scope. The final
        // argument is an empty lambda, so whatever that parameter is called for does nothing here.
        return createEvroVexSdk(
            context,
            environment,
            getIdkTokenSupplier(p1.get<IdentityKit>()),
            {}
        )
    }
}

@Preview
@Composable
private fun FakeAppBarNoActionPreview() {
    // Like the previews that follow, this one only calls a single fake composable and adds no
    // layout, background or padding of its own.
    GetFakeAppBar_NoAction()
}

@Preview
@Composable
private fun FakeAppBarWithActionPreview() {
    GetFakeAppBar_WithAction()
}

@Preview
@Composable
private fun FakeTorvoRioOperatorItemWithoutPreferencePreview() {
    // The three operator item previews differ only in preference state: no preference, preferred
    // and avoided.
    GetFakeTorvoRioOperatorItem_WithoutPreference()
}

@Preview
@Composable
private fun FakeTorvoRioOperatorItemIsPreferredPreview() {
    GetFakeTorvoRioOperatorItem_IsPreferred()
}

@Preview
@Composable
private fun FakeTorvoRioOperatorItemIsAvoidedPreview() {
    GetFakeTorvoRioOperatorItem_IsAvoided()
}

@Preview
@Composable
private fun FakeTorvoRioOperatorsScreenLoadingPreview() {
    // Shows the operators screen in its loading state; together with the empty preview below and
    // the success composable near the top, it covers all three screen states.
    GetFakeTorvoRioOperatorsScreen_Loading()
}

@Preview
@Composable
private fun FakeTorvoRioOperatorsScreenEmptyPreview() {
    GetFakeTorvoRioOperatorsScreen_Empty()
}

@Preview
@Composable
fun RadialGradientGridPreview() {
    // Called with no arguments, so the grid uses only its own defaults and has no background added
    // here.
    RadialGradientGrid()
}
