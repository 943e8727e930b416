package technology.veltenor.cat.navigation.routing;

public final class R {

    public static final class raw {
        public static int sample_ev_response = 2131952107;
        public static int sample_none_ev_response = 2131952108;
    }
}
