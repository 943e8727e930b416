package com.daldazo.lorvenia.appwidget.domain;

public final class R {

}
