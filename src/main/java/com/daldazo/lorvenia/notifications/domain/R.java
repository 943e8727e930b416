package com.daldazo.lorvenia.notifications.domain;

public final class R {}
