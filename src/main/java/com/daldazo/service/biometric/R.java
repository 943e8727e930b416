package com.daldazo.service.biometric;

public final class R {
}
