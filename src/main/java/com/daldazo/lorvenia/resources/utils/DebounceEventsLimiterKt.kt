package com.daldazo.lorvenia.resources.utils
