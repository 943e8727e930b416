package technology.veltenor.cat.multichargeinterface;

public final class R {
}
