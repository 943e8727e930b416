package com.daldazo.service.storage;

public final class R {
}
