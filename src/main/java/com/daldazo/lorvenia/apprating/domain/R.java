package com.daldazo.lorvenia.apprating.domain;

public final class R {


}
