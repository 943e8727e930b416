package com.daldazo.service.permission;

public final class R {
}
