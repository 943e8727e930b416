package com.daldazo.lorvenia.plugin

import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

fun BottomSheetBehavior<*>.addBottomSheetCallback(
    lifecycleOwner: LifecycleOwner,
    callback: BottomSheetCallback
) {
    // The callback is added on start and removed on stop, so registration follows the
    // observer instead of staying permanent.
    lifecycleOwner.lifecycle.addObserver(
        StartStopObserver(
            onStart = { addBottomSheetCallback(callback) },
            onStop = { removeBottomSheetCallback(callback) }
        )
    )
}
