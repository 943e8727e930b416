package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus
