package com.daldazo.cat.app2case;

public final class R {
}
