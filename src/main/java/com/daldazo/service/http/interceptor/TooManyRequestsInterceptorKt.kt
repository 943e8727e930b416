package com.daldazo.service.http.interceptor
