package com.daldazo.lib_ui_link_movement_method;

public final class R {
}
