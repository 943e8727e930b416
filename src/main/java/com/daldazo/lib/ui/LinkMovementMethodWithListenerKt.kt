package com.daldazo.lib.ui
