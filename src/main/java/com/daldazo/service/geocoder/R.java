package com.daldazo.service.geocoder;

public final class R {
}
