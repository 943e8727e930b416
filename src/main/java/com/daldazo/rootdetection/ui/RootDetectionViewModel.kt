/*
 * Declares RootDetectionViewModel, a ViewModel with no state or methods of its own.
 */
package com.daldazo.rootdetection.ui

import androidx.lifecycle.ViewModel

class RootDetectionViewModel : ViewModel()
