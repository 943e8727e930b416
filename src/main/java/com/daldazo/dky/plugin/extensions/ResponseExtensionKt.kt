package com.daldazo.dky.plugin.extensions
