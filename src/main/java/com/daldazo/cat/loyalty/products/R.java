package com.daldazo.cat.loyalty.products;

public final class R {
}
