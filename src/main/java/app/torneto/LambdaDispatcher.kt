/*
 * Implements many two-argument functions with one class: the `index` given at construction picks
 * which branch every later call runs. Branches 0 to 4 cast their arguments and return Unit.
 * Branches 26 and 27 compare their arguments, and branch 25 reads a post's URL. Branches 10 to 12
 * fold over coroutine context elements, and the composable branches render fixed sample screens
 * through runComposable. Branches 20, 23 and 24 build media players, and the composable branches
 * 19, 21 and 22 reach them by creating a LambdaDispatcher with that index. Branches 28 and else
 * build a geocoder service and a repository from a Koin scope.
 */
package app.torneto

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Looper
import android.util.LruCache

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer

import app.coroutines4.ThreadContextState
import app.geocoding.GeocoderLambdas

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.service.geocoder.AddressMapper
import com.daldazo.service.geocoder.GeocoderAddress
import com.daldazo.service.geocoder.GeocoderImpl
import com.daldazo.service.http.di.EndpointProvider
import com.daldazo.service.http.di.uviKtorClient
import com.daldazo.service.storage.stores.SelectedVehicleVinStore
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import com.daldazo.uvi.repository.UviRepositoryImpl
import com.daldazo.lorvenia.resources.composables.modals.BottomModal
import com.daldazo.lorvenia.resources.theme.VwdTheme

import io.ktor.client.HttpClient

import java.time.LocalTime

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ThreadContextElement

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import technology.veltenor.cat.design.presentation.TextResource
import technology.veltenor.cat.lifestyleui.presentation.ElliOverviewViewModel
import technology.veltenor.cat.lifestyleui.presentation.LifestyleOverviewViewModel
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel
import technology.veltenor.cat.lifestyleui.presentation.OverviewState
import technology.veltenor.cat.lifestyleui.system.ElliOverviewContent
import technology.veltenor.cat.lifestyleui.system.LifestyleOverviewScreenContent
import technology.veltenor.cat.lifestyleui.system.MarketingPanel
import technology.veltenor.cat.lifestyleui.system.MenuBottomSheet
import technology.veltenor.cat.lifestyleui.system.NewsFeedScreenContent
import technology.veltenor.cat.lifestyleui.system.SinglePost
import technology.veltenor.cat.videoplayer.system.PlayerPool
import technology.veltenor.cat.videoplayer.system.rememberPlayerPool

/**
 * Two-argument function whose behaviour is selected by [index]: no-op callbacks,
 * preview content, coroutine context folds and Koin definitions.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each call evaluates exactly one branch, chosen by the immutable index, so an instance
     * behaves the same for its whole life. Indexes 0 to 28 have their own branches, and any other
     * value, negative ones included, reaches else and builds the repository.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (index) {
            // The casts are the branch's only effect: a wrong or null argument throws before Unit
            // is returned, and a correct pair does nothing.
            0 -> {
                p1 as IxdaTorProfile.PreferredChargingTime
                p2 as TimeDialogState.DialogType
                Unit
            }
            // Same contract as branch 0 but for a LocalTime and a TimeDialogState; nothing from
            // either argument is read.
            1 -> {
                p1 as LocalTime
                p2 as TimeDialogState
                Unit
            }
            // Same types and behaviour as branch 0, kept as its own index.
            2 -> {
                p1 as IxdaTorProfile.PreferredChargingTime
                p2 as TimeDialogState.DialogType
                Unit
            }
            // Same types and behaviour as branch 1, kept as its own index.
            3 -> {
                p1 as LocalTime
                p2 as TimeDialogState
                Unit
            }
            // Takes a preferred charging time and a Boolean; only the casts can fail, and the
            // result is always Unit.
            4 -> {
                p1 as IxdaTorProfile.PreferredChargingTime
                p2 as Boolean
                Unit
            }
            // Runs an empty composable, so the composer receives no content but the call still
            // returns Unit.
            5 -> runComposable(p1, p2) {}
            6 ->
                runComposable(p1, p2) {
                    // Passes a fixed title and a long fixed description, with an empty trailing
                    // lambda, so interacting with the modal's content does nothing.
                    BottomModal(
                        title = "Title",
                        description =
                            "Lorem ipsum dolor sit amet, " +
                                "consectetur adipiscing elit, " +
                                "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, " +
                                "quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit " +
                                "in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, " +
                                "sunt in culpa qui officia deserunt mollit anim id est laborum.",
                    ) {}
                }
            // Same as branch 5: an empty composable body.
            7 -> runComposable(p1, p2) {}
            8 ->
                runComposable(p1, p2) {
                    // Title, a 12 dp padded spacer, then a truncated body text, all inside a
                    // column padded by 12 dp.
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text(text = "Title")
                        Spacer(modifier = Modifier.padding(12.dp))
                        Text(
                            text =
                                "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore " +
                                    "et dolore magna aliqua. Ut enim ad mini...",
                        )
                    }
                }
            // Same column as branch 8 but wrapped in VwdTheme, so the text picks up that theme's
            // styling instead of the surrounding one.
            9 ->
                runComposable(p1, p2) {
                    VwdTheme {
                        Column(modifier = Modifier.padding(12.dp)) {
                            Text(text = "Title")
                            Spacer(modifier = Modifier.padding(12.dp))
                            Text(
                                text =
                                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore " +
                                        "et dolore magna aliqua. Ut enim ad mini...",
                            )
                        }
                    }
                }
            // Counts thread context elements; an Int accumulator of 0 is replaced by the single element.
            10 -> {
                // The element is nullable, but a null fails the is-check and the accumulator is
                // returned unchanged.
                val element = p2 as CoroutineContext.Element?
                if (element is ThreadContextElement<*>) {
                    // A non-Int accumulator is treated as 1. For example, an accumulator of 2 with
                    // a thread element gives 3, a non-Int one gives 2, and 0 gives the element
                    // itself.
                    val count = p1 as? Int ?: 1
                    if (count == 0) element else count + 1
                } else {
                    // Elements that are not thread context elements leave the accumulator
                    // untouched, so they never change the count.
                    p1
                }
            }
            // Keeps the first thread context element found.
            11 -> {
                // Once found is non-null it is returned as is, so later elements are ignored.
                // Before that, a plain element yields null and a thread element becomes the
                // result.
                val found = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element?
                found ?: element as? ThreadContextElement<*>
            }
            // Updates each thread context element and records its previous value.
            12 -> {
                // Mutates and returns the same state object, so a fold threads one instance
                // through every element.
                val threadState = p1 as ThreadContextState
                val element = p2 as CoroutineContext.Element?
                if (element is ThreadContextElement<*>) {
                    val threadElement = element as ThreadContextElement<Any?>
                    // updateThreadContext installs the element's value on the current thread and
                    // returns whatever it replaced; that returned value is what gets stored.
                    val oldValue = threadElement.updateThreadContext(threadState.context)
                    // The index is read once so the value and the element are written to the same
                    // slot. For example, with index 1, values[1] and elements[1] are set and index
                    // becomes 2.
                    val position = threadState.index
                    threadState.values[position] = oldValue
                    threadState.index = position + 1
                    threadState.elements[position] = threadElement
                }
                threadState
            }
            // Shows a loaded, error-free overview with two carousel items; both callbacks are
            // empty lambdas.
            13 ->
                runComposable(p1, p2) {
                    ElliOverviewContent(
                        ElliOverviewViewModel.State(
                            overview =
                                ElliOverviewViewModel.State.Overview(
                                    "https://example.com/product.jpg",
                                    "Voltaro - Your Energy Partner",
                                    "Go to Prices",
                                    "Compare Options",
                                    carousel =
                                        listOf(
                                            ElliOverviewViewModel.State.CarouselItem(
                                                "https://example.com/carousel1.jpg",
                                                "Voltaro Home Charging",
                                                "Fast and reliable home charging solutions.",
                                            ),
                                            ElliOverviewViewModel.State.CarouselItem(
                                                "https://example.com/carousel2.jpg",
                                                "Voltaro Public Charging",
                                                "Access to a wide network of public charging stations.",
                                            ),
                                        ),
                                ),
                            isLoading = false,
                            isError = false,
                        ),
                        {},
                        {},
                    )
                }
            // Four tiles, each given four strings, inside an overview titled with a fixed name.
            14 ->
                runComposable(p1, p2) {
                    LifestyleOverviewScreenContent(
                        LifestyleOverviewViewModel.State(
                            overviewState =
                                OverviewState(
                                    "Northwind lifestyle",
                                    listOf(
                                        OverviewState.TileState(
                                            "car shop",
                                            "Your next vehicle",
                                            "Discover our models",
                                            "image",
                                        ),
                                        OverviewState.TileState(
                                            "style",
                                            "Style to go",
                                            "Find your favorite",
                                            "image",
                                        ),
                                        OverviewState.TileState(
                                            "privorio",
                                            "The perfect privorio",
                                            "Connect smarter",
                                            "image",
                                        ),
                                        OverviewState.TileState(
                                            "test drive",
                                            "Hop in",
                                            "Test drive the ID. now",
                                            "image",
                                        ),
                                    ),
                                ),
                        ),
                    )
                }
            // Positional flags true then false, with an empty tile list, so this branch exercises
            // the screen with no tiles.
            15 ->
                runComposable(p1, p2) {
                    LifestyleOverviewScreenContent(
                        LifestyleOverviewViewModel.State(
                            true,
                            false,
                            OverviewState("Northwind lifestyle", emptyList()),
                        ),
                    )
                }
            // Sets isError through a named argument and leaves the other flags at their defaults,
            // again with no tiles.
            16 ->
                runComposable(p1, p2) {
                    LifestyleOverviewScreenContent(
                        LifestyleOverviewViewModel.State(
                            isError = true,
                            overviewState = OverviewState("Northwind lifestyle", emptyList()),
                        ),
                    )
                }
            // Eight marketing items, each built from one string repeated as both arguments.
            17 ->
                runComposable(p1, p2) {
                    MarketingPanel(
                        ElliOverviewViewModel.State.MarketingPanel(
                            "https://example.com/image.jpg",
                            "Headline",
                            listOf(
                                ElliOverviewViewModel.State.MarketingItem("CountryRoad24", "CountryRoad24"),
                                ElliOverviewViewModel.State.MarketingItem("DiscountApp24", "DiscountApp24"),
                                ElliOverviewViewModel.State.MarketingItem("Electricity24", "Electricity24"),
                                ElliOverviewViewModel.State.MarketingItem("HomeEnergyApp24", "HomeEnergyApp24"),
                                ElliOverviewViewModel.State.MarketingItem("WeUpgradeApp24", "WeUpgradeApp24"),
                                ElliOverviewViewModel.State.MarketingItem("WeatherSunApp24", "WeatherSunApp24"),
                                ElliOverviewViewModel.State.MarketingItem("WlanHotspot24", "WlanHotspot24"),
                                ElliOverviewViewModel.State.MarketingItem("Placeholder", "Placeholder"),
                            ),
                        ),
                    )
                }
            // Builds the menu from a host string and three literal labels for the title and two
            // actions.
            18 ->
                runComposable(p1, p2) {
                    MenuBottomSheet(
                        "example.com",
                        NewsFeedViewModel.State.NewsfeedStrings(
                            TextResource.Literal("Select an action"),
                            TextResource.Literal("Open Original Post"),
                            TextResource.Literal("Share Post"),
                        ),
                    )
                }
            // One post with two images, both flags false, and literal scroll-up strings.
            19 ->
                runComposable(p1, p2) {
                    // remember keeps one dispatcher across recompositions, so the pool sees the
                    // same factory each time; index 20 makes it return players.
                    NewsFeedScreenContent(
                        NewsFeedViewModel.State(
                            TextResource.Literal("Newsfeed"),
                            listOf(
                                NewsFeedViewModel.State.Post(
                                    "This is a sample post",
                                    listOf(
                                        NewsFeedViewModel.State.Media.Image("https://example.com/image1.jpg"),
                                        NewsFeedViewModel.State.Media.Image("https://example.com/image2.jpg"),
                                    ),
                                    "https://example.com/post/1",
                                    "16.6.2025",
                                    TextResource.Literal("Show more"),
                                    TextResource.Literal("Show less"),
                                ),
                            ),
                            false,
                            false,
                            newsfeedStrings =
                                NewsFeedViewModel.State.NewsfeedStrings(
                                    scrollUpTitle = TextResource.Literal("No more posts"),
                                    scrollUpButton = TextResource.Literal("Back to top"),
                                ),
                        ),
                        pool =
                            rememberPlayerPool(
                                1,
                                LocalContext.current,
                                remember { LambdaDispatcher(20) } as (Context, PlayerPool) -> Player,
                            ),
                    )
                }
            // Both arguments are cast but not read; the player always uses the main looper
            // whatever context is passed.
            20 -> {
                p1 as Context
                p2 as PlayerPool
                val mainLooper = Looper.getMainLooper()
                // Stand-in player for the preview's player pool.
                object : SimpleBasePlayer(mainLooper) {
                    // A freshly built default State is returned on every query, so the player
                    // never reports media or progress.
                    override fun getState(): SimpleBasePlayer.State = SimpleBasePlayer.State.Builder().build()
                }
            }
            // Long text with two images that share one URL, and a trailing true flag; the pool's
            // players come from branch 24.
            21 ->
                runComposable(p1, p2) {
                    SinglePost(
                        NewsFeedViewModel.State.Post(
                            "Some sample post text that is quite long and should be truncated when displayed in the news feed.",
                            listOf(
                                NewsFeedViewModel.State.Media.Image("https://example.com/image1.jpg"),
                                NewsFeedViewModel.State.Media.Image("https://example.com/image1.jpg"),
                            ),
                            "https://example.com/post/1",
                            "16.6.2025",
                            TextResource.Literal("Show more"),
                            TextResource.Literal("Show less"),
                        ),
                        rememberPlayerPool(
                            1,
                            LocalContext.current,
                            remember { LambdaDispatcher(24) } as (Context, PlayerPool) -> Player,
                        ),
                        true,
                    )
                }
            // A null text with a single image, so the post renders media only; the pool's players
            // come from branch 23.
            22 ->
                runComposable(p1, p2) {
                    SinglePost(
                        NewsFeedViewModel.State.Post(
                            null,
                            listOf(
                                NewsFeedViewModel.State.Media.Image("https://example.com/image1.jpg"),
                            ),
                            "https://example.com/post/1",
                            "16.6.2025",
                            TextResource.Literal("Show more"),
                            TextResource.Literal("Show less"),
                        ),
                        rememberPlayerPool(
                            1,
                            LocalContext.current,
                            remember { LambdaDispatcher(23) } as (Context, PlayerPool) -> Player,
                        ),
                        true,
                    )
                }
            // Same player construction as branch 20, reached from branch 22's pool.
            23 -> {
                p1 as Context
                p2 as PlayerPool
                val mainLooper = Looper.getMainLooper()
                // Stand-in player for the preview's player pool.
                object : SimpleBasePlayer(mainLooper) {
                    override fun getState(): SimpleBasePlayer.State = SimpleBasePlayer.State.Builder().build()
                }
            }
            // Same player construction as branch 20, reached from branch 21's pool.
            24 -> {
                p1 as Context
                p2 as PlayerPool
                val mainLooper = Looper.getMainLooper()
                // Stand-in player for the preview's player pool.
                object : SimpleBasePlayer(mainLooper) {
                    override fun getState(): SimpleBasePlayer.State = SimpleBasePlayer.State.Builder().build()
                }
            }
            // The Int cast only checks the type; the result depends on the post alone and is its
            // originalPostUrl.
            25 -> {
                p1 as Int
                (p2 as NewsFeedViewModel.State.Post).originalPostUrl
            }
            // Kotlin == calls equals after a null check, so two nulls are equal and null against a
            // value is not.
            26 -> p1 == p2
            // Same equality as branch 26.
            27 -> p1 == p2
            // Koin definition: the scope supplies the Context, and the parameters are cast but not
            // read.
            28 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val context = scope.get<Context>()
                // Holds at most 10 addresses and evicts the least recently used one first. A
                // missing key gives null from get.
                val cache = LruCache<String, GeocoderAddress>(10)
                // One mapper and one cache are made per call, so each resolved instance gets its
                // own cache.
                val mapper = AddressMapper()
                // Built from the context alone, so the platform Geocoder uses the default locale.
                val geocoder = Geocoder(context)
                // Passes the cache's get and put as function references, so the geocoder reads and
                // fills the cache without holding the LruCache type.
                GeocoderImpl(GeocoderLambdas(geocoder, 12), cache::get, cache::put, mapper)
            }
            else -> {
                // Fallback Koin definition for every index not listed above.
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Needs a Koin setup that registered an Android context, otherwise this lookup
                // throws.
                val context = scope.androidContext()
                // Resolves the client by the uviKtorClient qualifier, so only the HttpClient
                // registered under that qualifier is used.
                val client = scope.get<HttpClient>(uviKtorClient)
                // A slash is appended before parsing, so a base URL without a trailing slash ends
                // in one, and a base that already has one ends in two.
                val uri = Uri.parse(scope.get<EndpointProvider>().bffBaseUrl + "/")
                val store = scope.get<SelectedVehicleVinStore>()
                // The result is returned as Any?, so the Koin definition that uses this branch
                // receives the repository through that type.
                UviRepositoryImpl(client, uri, context, store)
            }
        }

    // Composable lambdas compile to (Composer, Int) -> Unit; runs one with the given composer and change flags.
    private fun runComposable(
        composer: Any?,
        changed: Any?,
        content: @Composable () -> Unit,
    ): Any? {
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        // Every composable branch therefore yields Unit as the function result.
        return Unit
    }
}
