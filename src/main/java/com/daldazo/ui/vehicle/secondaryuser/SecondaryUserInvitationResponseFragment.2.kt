package com.daldazo.ui.vehicle.secondaryuser
