package com.daldazo.ui.vehicle.elrefen
