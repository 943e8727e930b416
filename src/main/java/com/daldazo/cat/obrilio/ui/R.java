package com.daldazo.cat.obrilio.ui;

public final class R {
}
