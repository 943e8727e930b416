package com.daldazo.ui.secureoperations.eldavo
