package com.daldazo.lorvenia.notifications.repository;

public final class R {}
