package com.daldazo.lib.ui.linear_divider_decoration;

public final class R {
}
