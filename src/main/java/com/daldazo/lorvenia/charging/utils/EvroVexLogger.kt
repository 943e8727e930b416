package com.daldazo.lorvenia.charging.utils

import technology.veltenor.cat.loggerinterface.Logger

/** The charging SDK's logger: hands every entry to the app's process-wide logger. */
object EvroVexLogger : Logger by Logger
