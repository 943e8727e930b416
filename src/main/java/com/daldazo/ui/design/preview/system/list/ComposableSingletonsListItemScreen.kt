package com.daldazo.ui.design.preview.system.list
