package technology.veltenor.cat.videoplayer;

// Resource identifiers of the video player module.
public final class R {

    public static final class layout {
        public static int player_view = 0x7f0d0f62;
    }
}
