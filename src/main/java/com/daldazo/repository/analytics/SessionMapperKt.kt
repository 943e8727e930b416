package com.daldazo.repository.analytics
