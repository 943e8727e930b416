/*
 * Click listener for the introduction bottom sheet whose action is chosen by caseIndex: case 0
 * continues to the loading screen, and any other index finishes the hosting activity.
 */
package actions

import android.view.View
import com.daldazo.dky.plugin.analytics.EvreZaEvent
import com.daldazo.dky.plugin.base.IntroductionBottomSheetFragment
import com.daldazo.dky.plugin.base.IntroductionBottomSheetFragmentArgs
import com.daldazo.dky.plugin.base.IntroductionBottomSheetFragmentDirections
import com.daldazo.dky.plugin.extensions.navigateSafe

internal class IntroductionClickListener(
    val fragment: IntroductionBottomSheetFragment,
    val caseIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                with(fragment) {
                    // The continue event is tracked only for primary users, while navigation
                    // happens for everyone.
                    if (args.isPrimaryUser) {
                        analyticsRepository.trackEvent(EvreZaEvent("dky_set_modal_continue_clicked"))
                    }
                    navController?.navigateSafe(
                        IntroductionBottomSheetFragmentDirections.actionIntroToLoading()
                    )
                    // Dismiss runs after the navigation call, so the sheet closes even when
                    // navController is null.
                    dismiss()
                }
            }

            else -> {
                fragment.activity?.finish()
            }
        }
    }
}
