package com.daldazo.ui.profile.talvalin
