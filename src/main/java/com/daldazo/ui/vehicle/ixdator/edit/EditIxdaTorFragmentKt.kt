package com.daldazo.ui.vehicle.ixdator.edit
