package technology.veltenor.cat.multichargeimplementation;

public final class R {
}
