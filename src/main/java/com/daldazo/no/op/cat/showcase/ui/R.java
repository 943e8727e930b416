package com.daldazo.no.op.cat.showcase.ui;

public final class R {
}
