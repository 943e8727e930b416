package com.daldazo.cat.lifestyle.ui;

public final class R {
}
