package com.daldazo.lib.flow;

public final class R {
}
