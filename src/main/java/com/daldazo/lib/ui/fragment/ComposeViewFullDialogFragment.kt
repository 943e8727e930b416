/*
 * Abstract dialog fragment that shows the same Compose screen setup as ComposeViewFragment, but as
 * a full-screen dialog. Its style is set in onCreate, and the window is resized, animated and
 * tinted in onStart.
 */
package com.daldazo.lib.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.snackbar.SnackbarWrapper
import com.daldazo.lib.ui.utils.extensions.setNavigationBarColor
import com.daldazo.lorvenia.common.resources.R

abstract class ComposeViewFullDialogFragment<VIEW_MODEL : ViewModel, ARGS : NavArgs>(
    private val types: ComposeViewFragmentComponent.Types<VIEW_MODEL, ARGS>
) : DialogFragment(), ComposeViewFragmentComponent<VIEW_MODEL, ARGS> {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which happens after onCreate, or the
        // full-screen theme is not applied.
        setStyle(STYLE_NORMAL, R.style.VW_Theme_Dialog_FullScreen)
    }

    override val snackbar: SnackbarWrapper by snackbar()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createView(this, inflater, types)
    }

    override fun onStart() {
        super.onStart()
        // After super.onStart the dialog window exists. If there is no dialog, the layout,
        // animation and bar color steps are all skipped.
        with(dialog?.window ?: return) {
            // Forcing match-parent here overrides any wrap-content size from the dialog theme.
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setWindowAnimations(R.style.VW_Anim_FullDialog)
            setNavigationBarColor(requireContext())
        }
    }
}
