/*
 * Supplies Compose content for the profile detail screen as a plain (Composer, Int) function. The
 * two public constructors differ only in argument order, and that order picks the kind. Kind 0
 * hands everything to the fragment's ProfileDetailContent. Kind 1 draws the footer: a logout
 * button, an account switch link shown only when the view model allows it, and a footnote with
 * links. invoke forwards to the content lambda.
 */
package app.profile.listeners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bindings.ViewModelInvoker
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.button.TertiaryButton
import com.daldazo.ui.content.Text
import com.daldazo.ui.profile.details.ProfileDetailFragment
import com.daldazo.ui.profile.details.ProfileDetailViewModel
import com.daldazo.common.translations.R as CommonTranslation

class ProfileDetailContentLambda private constructor(
    private val fragment: ProfileDetailFragment,
    private val viewModel: ProfileDetailViewModel,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Fragment-first argument order selects kind 0. Both constructors take the same two types, so
     * swapping the arguments at a call site switches to the footer content without any compile
     * error.
     */
    constructor(fragment: ProfileDetailFragment, viewModel: ProfileDetailViewModel) : this(fragment, viewModel, 0)
    /**
     * View-model-first argument order selects kind 1, the footer column.
     */
    constructor(viewModel: ProfileDetailViewModel, fragment: ProfileDetailFragment) : this(fragment, viewModel, 1)

    // Composable body; kind 0 shows the whole screen content, kind 1 its footer column
    private val content: @Composable () -> Unit = {
        when (kind) {
            // Kind 0 renders the fragment's full layout and passes it the same view model this
            // instance holds.
            0 -> fragment.ProfileDetailContent(viewModel)
            else -> {
                // The footer has 26 dp horizontal and 32 dp bottom padding, and its items are
                // centred. testTagsAsResourceId exposes the test tags below to UI tests as
                // resource ids.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 26.dp)
                        .padding(bottom = 32.dp)
                        .semantics { testTagsAsResourceId = true },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // observeAsState yields null until the LiveData emits. Reading it here
                    // recomposes the column whenever isMultipleAccountsVisible changes.
                    val isMultipleAccountsVisible by viewModel.isMultipleAccountsVisible.observeAsState()
                    // The logout button is always shown, at least 120 dp wide. Its click handler
                    // is a ProfileActionFunction built with kind 0 and cast to a no-argument
                    // function.
                    ButtonSecondary(
                        text = stringResource(CommonTranslation.string.profile_screen_button_logout),
                        modifier = Modifier.widthIn(min = 120.dp).padding(top = 32.dp).testTag("profileDetailLogout"),
                        onClick = ProfileActionFunction(viewModel, 0) as () -> Unit,
                    )
                    // Comparing with true treats both null (nothing emitted yet) and false as
                    // hidden, so the switch link appears only after the view model emits true.
                    if (isMultipleAccountsVisible == true) {
                        // The switch link spans the full width, 16 dp below the logout button. Its
                        // click goes to a ViewModelInvoker built with kind 25.
                        TertiaryButton(
                            text = stringResource(CommonTranslation.string.profile_screen_useraccount_switch_link),
                            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).testTag("profileDetailSwitchAccount"),
                            onClick = ViewModelInvoker(viewModel, 25) as () -> Unit,
                        )
                    }
                    // The two format arguments fill deep links into the translated HTML footnote.
                    // Taps on its links go to ProfileActionCallback kind 1, which casts its payload
                    // to String and passes it to navigateToUrl.
                    Text(
                        modifier = Modifier.padding(top = 32.dp),
                        text = fragment.getString(
                            CommonTranslation.string.profile_screen_footnote_vw_id_portal,
                            "lorvenia://account/manage",
                            "lorvenia://account/manage/delete",
                        ),
                        color = VwdTheme.semColors.foregroundSubdued,
                        fontFamily = vwdHeadFamily,
                        fontWeight = FontWeight.Normal,
                        fontSize = 14.sp,
                        onLinkClick = ProfileActionCallback(viewModel, 1),
                    )
                }
            }
        }
    }

    /**
     * The change flags in intValue are passed on unchanged, so recomposition skipping works as it
     * would for the lambda called directly.
     */
    override fun invoke(
        composer: Composer,
        intValue: Int,
    ) {
        // A compiled composable lambda takes the composer and change flags as plain arguments
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, intValue)
    }
}
