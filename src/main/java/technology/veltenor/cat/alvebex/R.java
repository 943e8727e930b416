package technology.veltenor.cat.alvebex;

public final class R {

    public static final class drawable {
        public static int ic_close = 2131231397;
    }
}
