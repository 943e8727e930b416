package com.daldazo.ui.vehicle.ixdator.charging.settings
