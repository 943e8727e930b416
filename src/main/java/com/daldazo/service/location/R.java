package com.daldazo.service.location;

public final class R {
}
