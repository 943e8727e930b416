package technology.veltenor.cat.navigation.ui.core;

public final class R {

    public static final class drawable {
        public static int icon_traffic = 2131231714;
        public static int placeholder = 2131231983;
    }
}
