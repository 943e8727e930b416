package com.daldazo.mqtt;

public final class R {
}
