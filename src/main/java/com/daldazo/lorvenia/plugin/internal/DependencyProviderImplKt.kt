@file:JvmName("DependencyProviderImplKt")

package com.daldazo.lorvenia.plugin.internal

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.daldazo.lorvenia.common.resources.R

// Walks up the view hierarchy until the map bottom sheet is found.
tailrec fun View?.findBottomSheetBehavior(): BottomSheetBehavior<*> {
    return when {
        // A null parent means no ancestor matched, so the walk throws instead of returning null;
        // the starting view itself is checked first.
        this == null -> throw IllegalArgumentException("Cannot find BottomSheetBehavior")
        this is LinearLayout && this.id == R.id.map_bottom_sheet -> BottomSheetBehavior.from(this)
        else -> (this.parent as? View).findBottomSheetBehavior()
    }
}
