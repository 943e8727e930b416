/*
 * Card input lengths: chunks of 4, a full length of 4 × 4 = 16, and a partial mask cutoff of 12.
 */
@file:JvmName("CardMaskTransformationKt")

package com.daldazo.ui.input

const val PARTIAL_MASK_CUTOFF_LENGTH = 12

const val CARD_CHUNK_LENGTH = 4

const val CARD_LENGTH = CARD_CHUNK_LENGTH * CARD_CHUNK_LENGTH
