package com.daldazo.common.architecture;

public final class R {
}
