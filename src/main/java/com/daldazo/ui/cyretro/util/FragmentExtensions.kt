/*
 * Looks up ChangeCyreTroViewModel through Koin, scoped to the parent fragment, so child fragments
 * under the same parent share one instance.
 */
package com.daldazo.ui.cyretro.util

import androidx.fragment.app.Fragment
import com.daldazo.ui.cyretro.change.ChangeCyreTroViewModel
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModelForClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal fun Fragment.getSharedChangeCyreTroViewModel(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<ChangeCyreTroViewModel> {
    // The parent is looked up right away, so calling this before the fragment has a parent throws.
    val parent = requireParentFragment()
    return parent.viewModelForClass(
        ChangeCyreTroViewModel::class,
        qualifier,
        parameters = parameters
    )
}
