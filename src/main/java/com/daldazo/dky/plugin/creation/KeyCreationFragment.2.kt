package com.daldazo.dky.plugin.creation
