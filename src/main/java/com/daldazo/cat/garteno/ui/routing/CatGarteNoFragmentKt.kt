package com.daldazo.cat.garteno.ui.routing
