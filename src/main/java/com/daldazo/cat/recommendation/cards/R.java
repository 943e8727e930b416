package com.daldazo.cat.recommendation.cards;

public final class R {
}
