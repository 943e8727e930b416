package technology.veltenor.cat.customerfeedbackui;

public final class R {

    public static final class drawable {
        public static int flag_germany_big = 0x7f081081;
    }
}
