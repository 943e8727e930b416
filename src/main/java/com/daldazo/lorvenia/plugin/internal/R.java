package com.daldazo.lorvenia.plugin.internal;

public final class R {}
