package com.daldazo.cat.appointment.booking;

public final class R {
}
