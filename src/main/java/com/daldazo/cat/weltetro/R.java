package com.daldazo.cat.weltetro;

public final class R {
}
