package com.daldazo.lib.ui.pin_input;

public final class R {
  public static final class attr {
    public static int fadeOutDuration = 2130969146;

    public static int shakeDuration = 2130969785;
  }

  public static final class styleable {
    public static int[] PinInputView = {
      16843104,  16843121,  16843161,  16843364,  2130969146,  2130969785
    };

    public static int PinInputView_android_drawable = 2;

    public static int PinInputView_android_drawablePadding = 1;

    public static int PinInputView_android_imeOptions = 3;

    public static int PinInputView_android_maxLength = 0;

    public static int PinInputView_fadeOutDuration = 4;

    public static int PinInputView_shakeDuration = 5;
  }
}
