package com.daldazo.dky.plugin.base.web
