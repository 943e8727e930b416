package com.daldazo.lib.ui;

public final class R {
}
