package com.daldazo.common.std;

public final class R {
}
