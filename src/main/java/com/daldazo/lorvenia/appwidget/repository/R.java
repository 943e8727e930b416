package com.daldazo.lorvenia.appwidget.repository;

public final class R {

}
