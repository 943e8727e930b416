/*
 * Declares the composable building blocks of a POI details screen as an interface, so each
 * section's rendering can be replaced by another implementation. Interactive sections report
 * clicks with a PoiDetailsIdentifier key rather than one lambda per item, which ties them to the
 * keys that PoiDetailsComponent carries.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsStrings

@InternalApi
interface PoiDetailsComposables {

    @Composable
    fun DistanceToPoi(
        distance: String,
        onClick: () -> Unit,
    )

    @Composable
    fun PoiSummary(
        title: String,
        subtitle: String?,
        annotations: ImmutableSet<POIAnnotation>,
        strings: PoiDetailsStrings,
    )

    @Composable
    fun ChargingPoiSummary(
        name: String,
        annotations: ImmutableSet<POIAnnotation>,
    )

    /**
     * All five parameters are nullable, so an implementation has to cope with any of them being
     * absent.
     */
    @Composable
    fun KeyValueList(
        title: String?,
        subtitle: String?,
        value: String?,
        unit: String?,
        entries: Map<String, String>?,
    )

    @Composable
    fun ChargingPlugItem(
        title: String?,
        chargingPlug: ChargingPlug,
        available: Boolean,
    )

    @Composable
    fun ValueList(
        title: String,
        entries: ImmutableList<ValueListEntry>?,
        onClick: (key: PoiDetailsIdentifier) -> Unit,
    )

    @Composable
    fun ButtonRow(
        buttons: ImmutableList<PoiDetailsComponent.Button>,
        onClick: (key: PoiDetailsIdentifier) -> Unit,
    )

    /**
     * The content lambda takes an image string and a Modifier, so the caller, not the carousel,
     * decides how an image is drawn.
     */
    @Composable
    fun ImageCarousel(
        images: ImmutableList<String>,
        content: @Composable (image: String, modifier: Modifier) -> Unit,
    )

    @Composable
    fun PoiLocation(
        address: String,
        poiName: String?,
    )
}
