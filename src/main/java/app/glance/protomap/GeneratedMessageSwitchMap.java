/*
 * Builds a static lookup table that turns the ordinal of each GeneratedMessageLite.MethodToInvoke
 * constant into a small case number from 1 to 7, so a switch can branch on these constants by case
 * number instead of by ordinal.
 */
package app.glance.protomap;

import androidx.glance.appwidget.protobuf.GeneratedMessageLite;

/** Maps each GeneratedMessageLite.MethodToInvoke ordinal to a switch case index. */
public abstract class GeneratedMessageSwitchMap {
    /**
     * Sized from the enum's value count at class load; any constant not assigned below keeps the
     * default 0.
     */
    public static final int[] $SwitchMap$androidx$glance$appwidget$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each assignment sits in its own try so that a constant missing from the enum at run time
        // throws NoSuchFieldError only for that entry, leaving its slot 0 and the rest filled.
        try {
            $SwitchMap$androidx$glance$appwidget$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$glance$appwidget$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$glance$appwidget$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$glance$appwidget$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$glance$appwidget$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$glance$appwidget$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$glance$appwidget$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
