package com.daldazo.service.cyretro;

public final class R {
}
