/*
 * Renders the contact-and-feedback screen. ContactScreenLambda uses type to decide whether to wrap
 * ContactScreenContent in VwdTheme, then runs it with the caller's composer and flags. The content
 * draws a top bar with a back button, followed by ContactContent, whose visible entries come from
 * the view model's state flow. Each click handler is a ContactActionHandler with its own index
 * from 0 to 5, remembered per view model.
 */
package contact

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.profile.contact.ContactContent
import com.daldazo.ui.profile.contact.ContactViewModel
import com.daldazo.ui.profile.contact.data.ContactViewState

/**
 * Invoked with a Composer and change flags like any composable lambda, so callers can use it
 * directly as screen content.
 */
class ContactScreenLambda(
    val viewModel: ContactViewModel,
    val type: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Created once per instance, so repeated invocations reuse the same lambda objects instead of
     * building new ones.
     */
    private val screenContent: @Composable () -> Unit = { ContactScreenContent(viewModel) }

    private val themedContent: @Composable () -> Unit = { VwdTheme { screenContent() } }

    override operator fun invoke(composer: Composer, flags: Int) {
        // Only type 0 selects the themed variant; every other value, including negatives, renders
        // the content without the VwdTheme wrapper.
        val content: @Composable () -> Unit = when (type) {
            0 -> themedContent
            else -> screenContent
        }
        // Composable lambdas are compiled to functions taking the composer and the change flags
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, flags)
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ContactScreenContent(viewModel: ContactViewModel) {
    // Exposing test tags as resource IDs lets UI tests find tagged nodes, such as "contactBack",
    // by ID.
    Column(modifier = Modifier.semantics { testTagsAsResourceId = true }) {
        val appBarModifier = Modifier
            .height(48.dp)
            .background(VwdTheme.semColors.backgroundPrimary)
        val title = stringResource(com.daldazo.common.translations.R.string.common_contact_and_feedback)
        // The back icon's handler takes index 0, which leaves indices 1 to 5 for the five
        // callbacks passed to ContactContent.
        AppBarTop(
            modifier = appBarModifier,
            leadingItems = listOf(
                LeadingMenuItem.LeadingIcon(
                    com.daldazo.lorvenia.common.resources.R.drawable.ic_arrow_back_24,
                    remember(viewModel) { ContactActionHandler(viewModel, 0) },
                    "contactBack"
                )
            ),
            title = title
        )

        // Until the flow emits, a default ContactViewState is used, so the first frame shows
        // whatever flags that default holds.
        val state = viewModel.viewState.collectAsState(ContactViewState())
        val shouldShowFaq = state.value.shouldShowFaq
        val shouldShowWriteUs = state.value.shouldShowWriteUs
        val shouldShowDigitalManual = state.value.shouldShowDigitalManual
        val shouldShowShareFeedback = state.value.shouldShowShareFeedback

        // The four flags and five handlers are passed by position, so their order must match
        // ContactContent's parameters. remember(viewModel) keeps each handler stable across
        // recompositions and rebuilds it only when the view model changes.
        ContactContent(
            shouldShowFaq,
            shouldShowWriteUs,
            shouldShowDigitalManual,
            shouldShowShareFeedback,
            remember(viewModel) { ContactActionHandler(viewModel, 1) },
            remember(viewModel) { ContactActionHandler(viewModel, 2) },
            remember(viewModel) { ContactActionHandler(viewModel, 3) },
            remember(viewModel) { ContactActionHandler(viewModel, 4) },
            remember(viewModel) { ContactActionHandler(viewModel, 5) }
        )
    }
}
