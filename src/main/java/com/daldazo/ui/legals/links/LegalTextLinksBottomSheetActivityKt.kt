package com.daldazo.ui.legals.links
