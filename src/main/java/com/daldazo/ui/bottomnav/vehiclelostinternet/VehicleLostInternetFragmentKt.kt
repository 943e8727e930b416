package com.daldazo.ui.bottomnav.vehiclelostinternet
