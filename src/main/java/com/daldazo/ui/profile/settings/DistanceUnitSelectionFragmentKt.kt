package com.daldazo.ui.profile.settings
