package com.daldazo.salesforce.daemons;

public final class R {
}
