/*
 * Maps an integer variant to one of many bodies behind a single two-argument function type, so one
 * class can serve as many different callbacks. Most variants treat the two arguments as a Composer
 * and an Int of change flags. They hand them to invokeComposable, which calls the composable body
 * as a plain two-argument function and returns whatever that body yields. Variants 2 and 3 instead
 * take a KClass and a list of KType and look up a serializer from an empty serializers module.
 * Variants 7 and 26 return a value without composing, and any unlisted variant composes
 * RootDetection, the same as 27.
 */
package app.ui.lambdas4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.content
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.sampleHeader
import clickactions.ClickActionLambda
import com.daldazo.common.translations.R
import com.daldazo.rootdetection.ui.RootDetection
import com.daldazo.ui.content.Text
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s40
import com.daldazo.ui.s48
import com.daldazo.ui.spacer.VWSpacer
import com.daldazo.ui.vwdBody16Regular
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.lorvenia.common.resources.R as ResourcesR
import headeractions.HeaderActionLambda
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import kotlin.reflect.KClass
import kotlin.reflect.KType
import technology.veltenor.cat.customerfeedbackuivw.interrupt.InterruptPopupVW
import technology.veltenor.cat.loyalty.products.vw.component.`ComposableSingletons$TelmeRenKt`
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeChargingPoi_Primary
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeChargingPoi_Secondary
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeDestinationPoi_EV
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeDestinationPoi_NONE_EV
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchPoi
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchPoi_Cluster
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchPoi_Cluster9Plus
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchPoi_carWash
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchPoi_dealer
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchPoi_petrolStation
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeSearchPoiSelected
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeStartPoi_EV
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeStartPoi_NONE_EV
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTrafficPoiHigh
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTrafficPoiMid
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeWaypointPoi

/**
 * Shared two-argument lambda; [variant] selects which body runs.
 * Composable bodies receive the composer and change flags as their two arguments.
 */
class ComposableLambda2(val variant: Int) : (Any?, Any?) -> Any? {

    /**
     * The casts of p1 and p2 are unchecked, so passing arguments that do not match the selected
     * variant throws ClassCastException at the cast rather than failing later.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        // Variants 0 and 1 differ only in the header action index, 6 here and 5 below; remember
        // keeps one HeaderActionLambda per call site across recompositions, so content receives
        // the same callback instance each time.
        0 -> invokeComposable(p1, p2) {
            content(
                sampleHeader,
                remember { HeaderActionLambda(6) },
            )
        }

        1 -> invokeComposable(p1, p2) {
            content(
                sampleHeader,
                remember { HeaderActionLambda(5) },
            )
        }

        2 -> {
            val clazz = p1 as KClass<Any>
            val types = p2 as List<KType>
            // The module is empty, so no contextual serializers are registered. The `!!` turns a
            // null result into a NullPointerException before any class lookup happens.
            val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
            // The result is null when the class has no serializer accepting these argument
            // serializers. The ElementClassifierLambda reads types[0].classifier, so if it is
            // invoked the list must hold at least one type.
            clazz.parametrizedSerializerOrNull(
                serializers,
                ElementClassifierLambda(types, 5),
            )
        }

        3 -> {
            val clazz = p1 as KClass<Any>
            val types = p2 as List<KType>
            val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
            // Same lookup as variant 2; the safe call keeps a null lookup as null, otherwise the
            // found serializer is wrapped to also accept null values.
            clazz.parametrizedSerializerOrNull(
                serializers,
                ElementClassifierLambda(types, 6),
            )?.nullable
        }

        // The popup receives click actions 0 and 1, each remembered so they stay stable across
        // recompositions.
        4 -> invokeComposable(p1, p2) {
            InterruptPopupVW(
                remember { ClickActionLambda(0) },
                remember { ClickActionLambda(1) },
            )
        }

        // Variants 5 and 6 mirror each other: here the button comes first with a 32 dp gap after
        // it, while variant 6 puts the gap before its button.
        5 -> invokeComposable(p1, p2) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The button spans the full width minus 40 dp on each side, and its row content
                // comes from a shared singleton lambda rather than being built here.
                Button(
                    onClick = remember { ClickActionLambda(6) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 40.dp,
                        ),
                    content = `ComposableSingletons$TelmeRenKt`.rowLambdaOne,
                )
                // A Spacer has no content of its own, so the bottom padding alone gives it 32 dp
                // of height.
                Spacer(modifier = Modifier.padding(bottom = 32.dp))
            }
        }

        6 -> invokeComposable(p1, p2) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.padding(bottom = 32.dp))
                Button(
                    onClick = remember { ClickActionLambda(5) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 40.dp,
                        ),
                    content = `ComposableSingletons$TelmeRenKt`.rowLambdaTwo,
                )
            }
        }

        // Returns the index unchanged; the screen argument is ignored.
        7 -> p1 as Int

        // Variants 8 and 9 compose the same generic search result icon from the navigation theme
        // resources.
        8 -> invokeComposable(p1, p2) {
            NavTheme.resources.searchResources.images.genericSearchResultIcon()
        }

        9 -> invokeComposable(p1, p2) {
            NavTheme.resources.searchResources.images.genericSearchResultIcon()
        }

        // Variants 10 to 25 each compose one fake POI generator and return its result unchanged
        // through invokeComposable's type parameter. The mapping from index to generator is fixed
        // by this list, so callers depend on these exact numbers.
        10 -> invokeComposable(p1, p2) { GetFakeSearchPoi() }
        11 -> invokeComposable(p1, p2) { GetFakeSearchPoi_carWash() }
        12 -> invokeComposable(p1, p2) { GetFakeSearchPoi_dealer() }
        13 -> invokeComposable(p1, p2) { GetFakeSearchPoi_Cluster9Plus() }
        14 -> invokeComposable(p1, p2) { GetFakeChargingPoi_Primary() }
        15 -> invokeComposable(p1, p2) { GetFakeChargingPoi_Secondary() }
        16 -> invokeComposable(p1, p2) { GetFakeStartPoi_EV() }
        17 -> invokeComposable(p1, p2) { GetFakeDestinationPoi_EV() }
        18 -> invokeComposable(p1, p2) { GetFakeStartPoi_NONE_EV() }
        19 -> invokeComposable(p1, p2) { GetFakeDestinationPoi_NONE_EV() }
        20 -> invokeComposable(p1, p2) { GetFakeWaypointPoi() }
        21 -> invokeComposable(p1, p2) { GetFakeTrafficPoiHigh() }
        22 -> invokeComposable(p1, p2) { GetFakeTrafficPoiMid() }
        23 -> invokeComposable(p1, p2) { GetFakeSearchPoiSelected() }
        24 -> invokeComposable(p1, p2) { GetFakeSearchPoi_petrolStation() }
        25 -> invokeComposable(p1, p2) { GetFakeSearchPoi_Cluster() }

        // Saver: stores the registrar's current id counter.
        26 -> (p2 as SelectionRegistrarImpl).incrementId.get()

        // The else branch repeats this body, so any variant outside 0 to 28, negative ones
        // included, also shows RootDetection.
        27 -> invokeComposable(p1, p2) { RootDetection() }

        28 -> invokeComposable(p1, p2) {
            // The column fills the screen with s20 horizontal padding and centers its children
            // horizontally. The two texts still set left alignment for their own lines.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = s20,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // These two spacers stack, so the gap above the heading is s20 plus s48.
                VWSpacer(size = s20)
                VWSpacer(size = s48)
                // The heading string is read during composition, so it follows the current
                // resource configuration.
                val stringResource = stringResource(id = R.string.error_rooted_device_app_not_available_heading)
                // The heading uses a 32 sp size with a 40 sp line height, at weight W300 in the
                // head font family.
                Text(
                    text = stringResource,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.W300,
                    fontFamily = vwdHeadFamily,
                    lineHeight = 40.sp,
                    textAlign = TextAlign.Left,
                )
                VWSpacer(size = s16)
                val stringResource2 = stringResource(id = R.string.error_rooted_device_app_not_available_text)
                Text(
                    text = stringResource2,
                    style = vwdBody16Regular,
                    textAlign = TextAlign.Left,
                )
                VWSpacer(size = s40)
                // Unlike the two texts, the content description is a fixed literal rather than a
                // string resource.
                Image(
                    painter = painterResource(id = ResourcesR.drawable.illustration_error),
                    contentDescription = "Splashed Ice Cream Cone",
                )
            }
        }

        else -> invokeComposable(p1, p2) { RootDetection() }
    }
}

/** Runs a composable body with the composer and change flags passed in as plain arguments. */
@Suppress("UNCHECKED_CAST")
private fun <T> invokeComposable(composer: Any?, changed: Any?, body: @Composable () -> T): T =
    (body as (Composer, Int) -> T)(composer as Composer, changed as Int)
