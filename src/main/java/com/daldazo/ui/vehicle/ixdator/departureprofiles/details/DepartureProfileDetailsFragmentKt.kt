package com.daldazo.ui.vehicle.ixdator.departureprofiles.details
