package com.daldazo.ui.alertdialog;

public final class R {
}
