package com.daldazo.salesforce.service;

public final class R {
}
