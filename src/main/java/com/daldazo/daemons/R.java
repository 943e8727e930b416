package com.daldazo.daemons;

public final class R {
}
