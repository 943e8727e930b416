package com.daldazo.repository;

public final class R {
}
