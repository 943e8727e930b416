package com.daldazo.service.image;

public final class R {
}
