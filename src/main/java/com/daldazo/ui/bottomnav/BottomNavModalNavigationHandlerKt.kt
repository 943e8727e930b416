package com.daldazo.ui.bottomnav
