package com.daldazo.cat.electricdriveshare;

public final class R {
}
