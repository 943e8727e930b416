package com.daldazo.appwidgetdaemons;

public final class R {
}
