package com.daldazo.ui.map.search
