package com.daldazo.service.http.vehicle
