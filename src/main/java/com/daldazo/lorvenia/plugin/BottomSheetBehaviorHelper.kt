package com.daldazo.lorvenia.plugin

import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

fun BottomSheetBehavior<*>.addBottomSheetCallback(
    lifecycleOwner: LifecycleOwner,
    callback: BottomSheetCallback
) {
    // The callback is added by startWork and removed by stopWork, so registration follows the
    // observer instead of staying permanent.
    lifecycleOwner.lifecycle.addObserver(
        StartStopObserver(
            startWork = { addBottomSheetCallback(callback) },
            stopWork = { removeBottomSheetCallback(callback) }
        )
    )
}
