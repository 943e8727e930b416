package com.google.android.gms.dck;

public final class R {}
