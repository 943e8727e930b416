package com.daldazo.repository.charging
