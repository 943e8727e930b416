package com.daldazo.ui.legals.updates
