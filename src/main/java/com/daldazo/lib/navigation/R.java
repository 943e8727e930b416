package com.daldazo.lib.navigation;

public final class R {
}
