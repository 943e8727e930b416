/*
 * Folds five request states into one MobileKeyState of flags for the UI.
 */
package app.mobilekey.ui

import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.mobilekey.MobileKeyState

/**
 * Each flag is true only for InProgress, except isActivateError, which is true only for Error. For
 * example, activation InProgress gives isActivateLoading true and isActivateError false.
 */
internal fun mobileKeyStateLambda(
    stateForActivation: AsyncResult.State,
    stateForVouchers: AsyncResult.State,
    stateForKeys: AsyncResult.State,
    stateForActivities: AsyncResult.State,
    stateForSessionMode: AsyncResult.State
): MobileKeyState {
    return MobileKeyState(
        isReadLoading = stateForKeys == AsyncResult.State.InProgress,
        isOpenSession = stateForSessionMode == AsyncResult.State.InProgress,
        isFetchActivity = stateForActivities == AsyncResult.State.InProgress,
        isActivateLoading = stateForActivation == AsyncResult.State.InProgress,
        isActivateError = stateForActivation == AsyncResult.State.Error,
        isVoucherLoading = stateForVouchers == AsyncResult.State.InProgress,
    )
}
