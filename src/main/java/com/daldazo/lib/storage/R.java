package com.daldazo.lib.storage;

public final class R {
}
