package com.daldazo.ui.web
