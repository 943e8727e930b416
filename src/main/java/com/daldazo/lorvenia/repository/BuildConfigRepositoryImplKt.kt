package com.daldazo.lorvenia.repository
