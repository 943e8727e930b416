/*
 * Supplies an activity result contract that takes a CameraScan request and returns a nullable
 * result.
 */
package com.daldazo.lorvenia.plugin.internal

import androidx.activity.result.contract.ActivityResultContract
import com.daldazo.lorvenia.plugin.CameraScan

interface ScanQrCodeContractUseCase {
    fun invoke(): ActivityResultContract<CameraScan.Request, CameraScan.Result?>
}
