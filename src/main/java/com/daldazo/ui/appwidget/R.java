package com.daldazo.ui.appwidget;

public final class R {
}
