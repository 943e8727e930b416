package com.daldazo.ui.vehicle.ixdator.ventilation
