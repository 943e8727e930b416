package com.daldazo.domain.profile
