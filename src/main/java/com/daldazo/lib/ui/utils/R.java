package com.daldazo.lib.ui.utils;

public final class R {
}
