package com.daldazo.domain.update
