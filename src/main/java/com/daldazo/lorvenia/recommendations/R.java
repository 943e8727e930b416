package com.daldazo.lorvenia.recommendations;

public final class R {}
