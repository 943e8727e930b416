package com.daldazo.repository.notification
