/*
 * Maps an integer selector to one of many lambda bodies behind a single three-argument function
 * type. Selectors 17 to 19 act as retry predicates for a ktor HttpRetryShouldRetryContext and
 * return a Boolean. Every other selector goes through content(), which picks a composable body by
 * the same selector. That body is then called with p1 as its argument, p2 as the Composer and p3
 * as the change flags.
 */
package app.layout3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenShimmerLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.`ComposableSingletons$VolkswagenCpoiDetailsKt`
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.`ComposableSingletons$VolkswagenCpoiHeaderKt`
import com.daldazo.ui.R
import com.daldazo.ui.image.ImagePreview
import com.daldazo.ui.image.imageTileItemPreview
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.statement.HttpResponse
import veltenor.charging.evrovex.sdk.volkswagen.R as SdkMultiR

/**
 * The selector is fixed for each instance, so one class serves many call sites, each told apart
 * only by its number; casts throw ClassCastException when a caller passes arguments of the wrong
 * type.
 */
class LambdaDispatcher(private val selector:Int):Function3<Any,Any,Any,Any> {
    override fun invoke(p1: Any,p2: Any,p3:Any): Any {
        return when(selector){
            17->{
                (p1 as HttpRetryShouldRetryContext).run{
                    // Selector 17 never asks for a retry, whatever the request or response.
                    false}
            }
            // Selector 18 is the same as 17 and always answers false.
            18->{
                (p1 as HttpRetryShouldRetryContext).run{false }
            }
            // Retries only on server errors: status 503 falls in 500..599 and gives true, while
            // 404 gives false; p3 must be the HttpResponse.
            19->{
                (p1 as HttpRetryShouldRetryContext).run{
                    (p3 as HttpResponse).status.value in 500..599}
            }
            else->{
                // The composable selectors run with the caller's composer and change flags
                @Suppress("UNCHECKED_CAST")
                (content() as (Any, Composer, Int) -> Unit)(p1, p2 as Composer, p3 as Int)
                // Returning Unit lets the composable path satisfy the Any return type.
                Unit
            }
        }
    }

    // Composable bodies; selectors without a call render nothing
    private fun content(): @Composable (Any) -> Unit = { p1 ->
        when(selector){
            // Selectors 20 and 21 differ in the receiver they expect (LoadingScope or
            // ErrorUiState) and in which details content they hand to the shimmer.
            20->{
                (p1 as LoadingScope).run{VolkswagenShimmerLoading(`ComposableSingletons$VolkswagenCpoiDetailsKt`.getDetailsContent()
                )}}
            21->{
                (p1 as ErrorUiState).run{VolkswagenShimmerLoading(`ComposableSingletons$VolkswagenCpoiDetailsKt`.getDetailsStaticContent())}
            }
            // Selectors 22 and 23 mirror 20 and 21 for the header content.
            22->{
                (p1 as LoadingScope).run{VolkswagenShimmerLoading(`ComposableSingletons$VolkswagenCpoiHeaderKt`.getHeaderContent())}
            }
            23->{
                (p1 as ErrorUiState).run{VolkswagenShimmerLoading(`ComposableSingletons$VolkswagenCpoiHeaderKt`.getHeaderStaticContent())}
            }
            // Selectors 24 and 26 are identical and render the fixed label inside the caller's
            // row.
            24->{
                (p1 as RowScope).run{Text("Button")}
            }
            25->{
                (p1 as PaddingValues).run{
                // Selectors 25 and 27 are identical. They inset a column by the incoming
                // PaddingValues and list fifty rows, labelled Item: 0 through Item: 49.
                Column(
                    modifier = Modifier.padding(p1),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    repeat(50) { i -> Text("Item: ${i}",
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp)) }
                }
            }
            }
            26->{
                (p1 as RowScope).run{Text("Button")}
            }
            27->{
                (p1 as PaddingValues).run{
                Column(
                    modifier = Modifier.padding(p1),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    repeat(50) { i -> Text("Item: ${i}",
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp)) }
                }
            }
            }
            28->{
                (p1 as ToolbarScope<*>).run{VolkswagenToolbar(
                    getAsStringResource(SdkMultiR.string.multi_volkswagen_invoices_title )
                )}
            }
            // The modifier passed as p1 goes straight to the preview, so the caller controls its
            // size and placement.
            0-> {
                (p1 as Modifier).run { ImagePreview((p1)) }
            }
            // Selectors 1, 2, 3, 7 and 9 to 12 emit nothing.
            1-> {
            }
            2-> {
            }
            3-> {
            }
            // Selectors 4, 5 and 6 render the same tile preview.
            4-> {
                (p1 as Modifier).run { imageTileItemPreview(p1) }
            }
            5-> {
                (p1 as Modifier).run { imageTileItemPreview(p1) }
            }
            6-> {
                (p1 as Modifier).run { imageTileItemPreview(p1) }
            }
            7-> {
            }
            // The placeholder is scaled to fill the modifier's bounds, and any overflow is
            // cropped. A null description marks it as decorative for accessibility services.
            8-> {
                (p1 as Modifier).run { Image(
                    painter = painterResource(id = R.drawable.image_placeholder),
                    contentDescription = null,
                    modifier = (p1 as Modifier),
                    contentScale = ContentScale.Crop,
                ) }
            }
            9->{
            }

            10-> {
            }
            11-> {
            }
            12->{
            }
            13->{
                (p1 as LoadingScope).run{ VolkswagenLoading() }
            }
            14->{
                // Unlike 13 and 16, selector 14 never casts p1, so it accepts any argument.
                VolkswagenLoading()
            }
            // Selector 15 shows the vouchers title, while 28 shows the invoices title with the
            // same toolbar.
            15->{
                (p1 as ToolbarScope<*>).run{
                VolkswagenToolbar(
                getAsStringResource(SdkMultiR.string.multi_volkswagen_vouchers_title))
            }}
            // Selector 16 matches 13. The else branch below also expects a LoadingScope, so an
            // unlisted selector with any other argument throws.
            16->{
                (p1 as LoadingScope).run { VolkswagenLoading() }
            }



            else->{(p1 as LoadingScope).run { VolkswagenLoading() }
            }
        }
    }
}
