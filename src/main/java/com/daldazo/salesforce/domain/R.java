package com.daldazo.salesforce.domain;

public final class R {
}
