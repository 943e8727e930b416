/*
 * Maps a numeric id to one of many small bodies behind a single two-argument function type, so one
 * class can stand in for many separate lambdas. Ids that draw UI treat the two arguments as a
 * Compose Composer and an Int change mask and hand them to runComposable, which calls the target
 * as a compiled composable function. Ids that build objects treat the first argument as a Koin
 * Scope, and some also treat the second as a ParametersHolder; they resolve dependencies from that
 * scope and return the new instance. The private preview functions hold fixed sample content,
 * share no fields with one another, and keep any state they need in Compose remember slots.
 */
package app.compose2

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.daldazo.appwidget.repository.AppWidgetImageRepositoryImpl
import com.daldazo.cat.recommendation.cards.RecommendationCardDelegate
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.vehicle.status.VehicleHealthStatus
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.repository.helpers.LocalDataSource
import com.daldazo.repository.vehicle.status.VehicleHealthMapper
import com.daldazo.repository.vehicle.status.VehicleStatusLocalDataSource
import com.daldazo.repository.vehiclehealth.VehicleHealthRepositoryImpl
import com.daldazo.repository.vehiclehealth.VehicleHealthStatusLocalDataSource
import com.daldazo.repository.vehiclehealth.VehicleHealthStore
import com.daldazo.service.http.vehicle.VehicleService
import com.daldazo.service.image.AppWidgetVehicleImageLoader
import com.daldazo.service.storage.stores.SelectedVehicleVinStore
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.image.Chevron
import com.daldazo.ui.image.IconButtonOnImage
import com.daldazo.ui.image.ImageListItem
import com.daldazo.ui.image.ImageTileItemPreview
import com.daldazo.ui.image.ImageTileL
import com.daldazo.ui.image.Variant
import com.daldazo.ui.image.sampleItems
import com.daldazo.ui.status.BadgeType
import com.daldazo.ui.vehicle.seldelia.compose.MobileOnlineServiceScreen
import com.daldazo.ui.vehicle.seldelia.compose.previewState
import com.daldazo.lorvenia.common.resources.composables.EndlessProgress
import com.daldazo.lorvenia.common.resources.composables.RangeArc
import technology.veltenor.cat.customerfeedbackuivw.interrupt.InterruptPopupVW
import technology.veltenor.cat.customerfeedbackuivw.start.RootScreenVWPreview
import technology.veltenor.cat.loyalty.products.base.domain.usecase.FetchProductRoutingUrlUseCase
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreen
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewModel
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeDateAndTimeEditScreen
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeDateAndTimePicker
import technology.veltenor.cat.recommendationcards.domain.SetLocaleForRecommendationCardsUseCase
import technology.veltenor.cat.recommendationcards.domain.SetVinForRecommendationCardsUseCase
import technology.veltenor.cat.recommendationcards.shared.RecommendationCardsFeature
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VwPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTag
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTagContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTextField
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbar
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.io.File

/**
 * The id is fixed at construction, and invoke reads it on every call, so one instance always runs
 * the same branch. Callers must pass arguments of the types that branch expects. Each branch casts
 * its arguments directly, so a wrong type or a null for a non-null target fails at the cast
 * instead of being ignored.
 */
class PreviewLambdaDispatcher(val id: Int) : (Any?, Any?) -> Any? {
    // A composable lambda is compiled to a (Composer, Int) function, so it is run with the caller's composer.
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        ((content as Any) as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }

    /**
     * Stacks five tag samples centred on white, with a fixed 8dp spacer between each pair. Three
     * samples carry a vector loaded from drawable resources. One passes a null vector to show the
     * tag without an icon. The last uses the content variant, which takes only a text.
     */
    @Composable
    private fun PreviewVWTag() {
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VWTag(
                text = "Tag",
                vector = ImageVector.vectorResource(veltenor.charging.evrovex.sdk.volkswagen.R.drawable.multi_vw_ic_checkmark_small),
                label = "VW Logo",
            )
            Spacer(Modifier.height(8.dp))
            VWTag(
                text = "Tag",
                vector = ImageVector.vectorResource(veltenor.charging.evrovex.sdk.volkswagen.R.drawable.multi_vw_ic_alert),
                label = "VW Logo",
            )
            Spacer(Modifier.height(8.dp))
            VWTag(
                text = "Tag",
                vector = ImageVector.vectorResource(veltenor.charging.evrovex.sdk.volkswagen.R.drawable.multi_vw_ic_wlan_hotspot),
                label = "VW Logo",
            )
            Spacer(Modifier.height(8.dp))
            VWTag(text = "Magic", vector = null, label = "VW Logo")
            Spacer(Modifier.height(8.dp))
            VWTagContent("Test Tag")
        }
    }

    @Composable
    private fun PreviewVWTextField() {
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(32.dp),
        ) {
            // The text is held in a remembered state, so it survives recomposition. Typing updates
            // it through onValueChange, which recomposes the field. errorMessage is recomputed on
            // each pass: 12 characters give null, and a 13th character gives Too long.
            var text by remember { mutableStateOf("") }
            VWTextField(
                value = text,
                onValueChange = { text = it },
                label = "Enter text",
                errorMessage = if (text.length > 12) "Too long" else null,
                supportingText = "Write something awesome",
            )
            Spacer(Modifier.size(32.dp))
            // The fields from here on take fixed values and no-op change callbacks, so typing into
            // them leaves the shown text unchanged. Together they cover a plain field, an empty
            // value with a long label, no label, disabled, read-only and error.
            VWTextField(
                value = "Hello World",
                onValueChange = {},
                label = "Label",
                supportingText = "Support text",
            )
            Spacer(Modifier.size(32.dp))
            VWTextField(
                value = "",
                onValueChange = {},
                label = "This is the label, the value is empty",
                supportingText = "Support text",
            )
            Spacer(Modifier.size(32.dp))
            VWTextField(
                value = "No label",
                onValueChange = {},
                supportingText = "Support text",
            )
            Spacer(Modifier.size(32.dp))
            VWTextField(
                value = "Disabled Text",
                onValueChange = {},
                enabled = false,
                label = "Label",
            )
            // There is no spacer before this field or the next one, so these three sit directly
            // under each other. Only the error field gets extra room, from its own 32dp vertical
            // padding modifier.
            VWTextField(
                value = "Read Only",
                onValueChange = {},
                readOnly = true,
                label = "Label",
                supportingText = "Nice",
            )
            VWTextField(
                value = "Error with vertical padding",
                onValueChange = {},
                modifier = Modifier.padding(vertical = 32.dp),
                label = "Label",
                errorMessage = "This text is wrong",
            )
        }
    }

    @Composable
    private fun PreviewVWText() {
        // One line per typography style, each labelled with the name of the style it uses, all
        // centred in a single white column so the sizes and weights can be compared.
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VWText(Modifier.padding(16.dp), "VW Title16Regular", style = VwdTheme.typography.vwdTitle16Regular)
            VWText(Modifier.padding(16.dp), "VW Label14Regular", style = VwdTheme.typography.vwdLabel14Regular)
            VWText(Modifier.padding(16.dp), "VW Title16Bold", style = VwdTheme.typography.vwdTitle16Bold)
            VWText(Modifier.padding(16.dp), "VW Title20Bold", style = VwdTheme.typography.vwdTitle20Bold)
            VWText(Modifier.padding(16.dp), "VW Display56Light", style = VwdTheme.typography.vwdDisplay56Light)
        }
    }

    @Composable
    private fun PreviewVWToolbar() {
        // Shows the toolbar twice, each with a body line under it and both using a no-op back
        // callback. Between the two, a 24dp full-width filled band separates them visually.
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color.White),
        ) {
            VWToolbar("VWToolbar", goBackUseCase = {})
            VWText(Modifier.padding(16.dp), "Lorem ipsum", style = VwdTheme.typography.vwdBody16Regular)
            Box(
                Modifier
                    .height(24.dp)
                    .fillMaxWidth()
                    .background(Color(0xFF1D1E21)),
            )
            val scrollState = remember { {} }
            VWToolbar("VWToolbar with separator", goBackUseCase = {})
            VWText(Modifier.padding(16.dp), "Lorem ipsum", style = VwdTheme.typography.vwdTitle16Regular)
        }
    }

    @Composable
    private fun PreviewInterruptPopupVW() {
        // Neither call has a layout container around it, so both are emitted straight into the
        // caller's layout in this order. The popup's two callbacks are no-ops.
        RootScreenVWPreview()
        InterruptPopupVW({}, {})
    }

    @Composable
    private fun PreviewIconButtonOnImage() {
        // Three rows of three icon buttons, with the Xs, S and Xl variants paired with the 12, 24
        // and 48 placeholder drawables. The first row uses default state, the second passes
        // enabled = false and the third passes highlighted = true, so each column shows one size
        // across the three states.
        Column(
            Modifier.background(color = VwdTheme.semColors.backgroundPrimary),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                IconButtonOnImage(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_12), Variant.Xs)
                IconButtonOnImage(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24), Variant.S)
                IconButtonOnImage(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_48), Variant.Xl)
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                IconButtonOnImage(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_12), Variant.Xs, enabled = false)
                IconButtonOnImage(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24), Variant.S, enabled = false)
                IconButtonOnImage(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_48), Variant.Xl, enabled = false)
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                IconButtonOnImage(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_12), Variant.Xs, highlighted = true)
                IconButtonOnImage(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_24), Variant.S, highlighted = true)
                IconButtonOnImage(painterResource(com.daldazo.ui.R.drawable.ic_placeholder_48), Variant.Xl, highlighted = true)
            }
        }
    }

    @Composable
    private fun PreviewImageListItem() {
        Column(
            modifier = Modifier
                .background(color = VwdTheme.semColors.backgroundPrimary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // visible is false only for the final item. For example, with four sample items,
            // indices 0 to 2 pass true and index 3 passes false. extraContent is the long text
            // only for enabled items and null for the others. The trailing lambda is empty.
            sampleItems.forEachIndexed { index, item ->
                ImageListItem(
                    headline = item.headline,
                    extraContent = if (item.enabled) {
                        "Lorem ipsum dolor sit amet consectetur adipiscing elit sed do eiusmod tempor incididunt"
                    } else {
                        null
                    },
                    status = item.text,
                    badgeType = item.status,
                    visible = index != sampleItems.lastIndex,
                ) { }
            }
        }
    }

    @Composable
    private fun PreviewImageTileLVariants() {
        // Three large tiles. The first has a long headline and subline with an Active badge, the
        // second has short texts with an Info badge, and the third passes no badge arguments at
        // all, so it uses the component's defaults.
        Column(
            modifier = Modifier
                .background(color = VwdTheme.semColors.backgroundPrimary)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            ImageTileL(
                headline = "Lorem ipsum dolor sit amet, consectetur adipiscing elit sed do eiusmod",
                subline = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco",
                badgeText = "Status",
                badgeType = BadgeType.Active,
            ) { }
            ImageTileL(
                headline = "Lorem ipsum dolor sit amet",
                subline = "Consectetur adipiscing elit sed do eiusmod",
                badgeText = "Status",
                badgeType = BadgeType.Info,
            ) { }
            ImageTileL(
                headline = "Lorem ipsum dolor sit amet",
                subline = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco",
            ) { }
        }
    }

    @Composable
    private fun PreviewImageTileSRows() {
        // Two rows of two small tiles mix short headlines with long unbroken ones, and short
        // sublines with long ones, so the preview shows how text of different lengths lays out
        // side by side.
        Column(
            modifier = Modifier
                .background(color = VwdTheme.semColors.backgroundPrimary)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                ImageTileItemPreview("Lorem ipsum", "Consectetur adipiscing elit, sed do eiusmod tempor")
                ImageTileItemPreview("Loremipsumdolorsitametconsectetur", "Consectetur adipiscing elit")
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                ImageTileItemPreview(
                    "Loremipsumdolorsitametconsectetur",
                    "Consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna",
                )
                ImageTileItemPreview(
                    "Lorem ipsum",
                    "Consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna",
                )
            }
        }
    }

    @Composable
    private fun PreviewTextConfiguration() {
    }

    @Composable
    private fun PreviewSeldeLia() {
        // Feeds the shared previewState into the screen. The change callback ignores its argument
        // and is wrapped in remember, so the same lambda instance is passed on every
        // recomposition.
        MobileOnlineServiceScreen(
            state = previewState,
            onItemChanged = remember { { _ -> } },
        )
    }

    @Composable
    private fun PreviewEndlessProgress() {
        // The progress indicator is centred horizontally in a full-width column and given 10dp of
        // padding on every side.
        Column(
            Modifier
                .fillMaxWidth()
                .background(color = VwdTheme.semColors.backgroundPrimary),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            EndlessProgress(Modifier.padding(10.dp))
        }
    }

    @Composable
    private fun PreviewRangeArcPartial() {
        // The five RangeArc previews share the same column setup, modifier and km unit. They
        // differ only in the two Float arguments and the text argument. This one passes all of
        // them: 0.63, 0.75 and 260.
        Column(
            Modifier.background(color = VwdTheme.semColors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RangeArc(Modifier.padding(10.dp), 0.63f, 0.75f, "260", "km")
        }
    }

    @Composable
    private fun PreviewRangeArcLowerBound() {
        Column(
            Modifier.background(color = VwdTheme.semColors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Same as the partial case, except that the first Float is lowered from 0.63 to 0.13.
            RangeArc(Modifier.padding(10.dp), 0.13f, 0.75f, "260", "km")
        }
    }

    @Composable
    private fun PreviewRangeArcNoEnd() {
        Column(
            Modifier.background(color = VwdTheme.semColors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keeps the first Float at 0.63 and passes null for both the second Float and its
            // text.
            RangeArc(Modifier.padding(10.dp), 0.63f, null, null, "km")
        }
    }

    @Composable
    private fun PreviewRangeArcNoValues() {
        Column(
            Modifier.background(color = VwdTheme.semColors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // All three nullable arguments are null, so only the modifier and the unit are given.
            RangeArc(Modifier.padding(10.dp), null, null, null, "km")
        }
    }

    @Composable
    private fun PreviewRangeArcEndOnly() {
        Column(
            Modifier.background(color = VwdTheme.semColors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the first Float is null, while the second Float and the 260 text are kept.
            RangeArc(Modifier.padding(10.dp), null, 0.75f, "260", "km")
        }
    }

    /**
     * Gets the Android Context and the vehicle image loader from the Koin scope. The file path is
     * an appwidget folder inside the app's internal files directory, for example
     * filesDir/appwidget.
     */
    private fun createAppWidgetImageRepository(scope: Scope, _params: ParametersHolder): AppWidgetImageRepositoryImpl {
        val context = scope.get<Context>()
        return AppWidgetImageRepositoryImpl(
            context = scope.get<Context>(),
            appWidgetVehicleImageLoader = scope.get<AppWidgetVehicleImageLoader>(),
            filePath = File(context.filesDir, "appwidget")
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composable ids return the Unit that runComposable yields. Factory ids return the object
        // they build, and id 10 returns an Int. Any id not listed falls through to else, so no
        // call throws for an unknown id.
        return when (id) {
            0 -> runComposable(p1, p2) { }
            1 -> runComposable(p1, p2) { PreviewVWTag() }
            2 -> runComposable(p1, p2) { PreviewVWTextField() }
            3 -> runComposable(p1, p2) { PreviewVWText() }
            4 -> runComposable(p1, p2) { PreviewVWToolbar() }
            // Renders the same toolbar preview as id 4, but inside VwPreview, so any difference
            // between the two comes from that wrapper.
            5 -> runComposable(p1, p2) { VwPreview { PreviewVWToolbar() } }
            6 -> runComposable(p1, p2) { PreviewInterruptPopupVW() }
            7 -> {
                // Koin factory shape: p1 is the resolving scope and p2 holds the parameters given
                // at injection. Parameter 0 must be a LoyaltyScreen or elementAt fails. The third
                // constructor argument is looked up by the GetCountryCode qualifier, so a
                // definition with that name must be reachable from this scope.
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                val screen = params.elementAt<LoyaltyScreen>(0, LoyaltyScreen::class)
                LoyaltyProductViewModel(
                    screen,
                    scope.get<FetchProductRoutingUrlUseCase>(),
                    scope.get(named("GetCountryCode")),
                )
            }
            8 -> runComposable(p1, p2) { GetFakeDateAndTimeEditScreen() }
            9 -> runComposable(p1, p2) { GetFakeDateAndTimePicker() }
            // p1 is ignored here and p2 must be a ScrollState. The result is its current scroll
            // offset in pixels.
            10 -> (p2 as ScrollState).value
            11 -> {
                // Builds the repository from seven dependencies resolved in constructor order. If
                // any of them has no definition in the scope, Koin's get throws before the
                // constructor runs.
                val scope = p1 as Scope
                VehicleHealthRepositoryImpl(
                    scope.get<VehicleService>(),
                    scope.get<LocalDataSource<VehicleHealthStatus>>(),
                    scope.get<VehicleStatusLocalDataSource>(),
                    scope.get<MeasurementSystemRepository>(),
                    scope.get<SelectedVehicleVinStore>(),
                    scope.get<VehicleHealthStore>(),
                    scope.get<VehicleHealthMapper>(),
                )
            }
            12 -> {
                // Builds the store from the cache storage and serializer factory found in the
                // scope. Nothing is taken from p2.
                val scope = p1 as Scope
                VehicleHealthStore(
                    scope.get<CacheStorage>(),
                    scope.get<SerializerFactory>(),
                )
            }
            13 -> {
                // Builds the local data source from the serializer factory, the local data source
                // delegate factory and the mapper, all resolved from the scope. Nothing is taken
                // from p2.
                val scope = p1 as Scope
                VehicleHealthStatusLocalDataSource(
                    scope.get<SerializerFactory>(),
                    scope.get<LocalDataSourceDelegateFactory>(),
                    scope.get<VehicleHealthMapper>(),
                )
            }
            // Chart persistent marker callback; does nothing.
            14 -> Unit
            // Ids 15 to 27 are all composable previews. They follow the same Composer and
            // change-mask contract as ids 1 to 6, 8 and 9.
            15 -> runComposable(p1, p2) { PreviewIconButtonOnImage() }
            16 -> runComposable(p1, p2) { PreviewImageListItem() }
            17 -> runComposable(p1, p2) { PreviewImageTileLVariants() }
            // The chevron is drawn directly with 6dp of top padding, without a wrapping preview
            // function or background.
            18 -> runComposable(p1, p2) { Chevron(Modifier.padding(top = 6.dp)) }
            19 -> runComposable(p1, p2) { PreviewImageTileSRows() }
            20 -> runComposable(p1, p2) { PreviewTextConfiguration() }
            21 -> runComposable(p1, p2) { PreviewSeldeLia() }
            22 -> runComposable(p1, p2) { PreviewEndlessProgress() }
            23 -> runComposable(p1, p2) { PreviewRangeArcPartial() }
            24 -> runComposable(p1, p2) { PreviewRangeArcLowerBound() }
            25 -> runComposable(p1, p2) { PreviewRangeArcNoEnd() }
            26 -> runComposable(p1, p2) { PreviewRangeArcNoValues() }
            27 -> runComposable(p1, p2) { PreviewRangeArcEndOnly() }
            // p1 must be a Scope and p2 a ParametersHolder, because both are cast before the
            // factory is called.
            28 -> createAppWidgetImageRepository(p1 as Scope, p2 as ParametersHolder)
            else -> {
                // Every id not matched above lands here, including negatives and any value from 29
                // upward. The feature is resolved from the scope once for each use case, and both
                // use cases are then handed to the delegate by name.
                val scope = p1 as Scope
                val setVinUseCase: SetVinForRecommendationCardsUseCase =
                    scope.get<RecommendationCardsFeature>().setVinUseCase
                val setLocaleUseCase: SetLocaleForRecommendationCardsUseCase =
                    scope.get<RecommendationCardsFeature>().setLocaleUseCase
                RecommendationCardDelegate(
                    setVin = setVinUseCase,
                    setLocaleUseCase = setLocaleUseCase,
                )
            }
        }
    }
}
