package com.daldazo.repository.cyretro;

public final class R {
}
