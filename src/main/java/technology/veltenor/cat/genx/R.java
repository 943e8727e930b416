package technology.veltenor.cat.genx;

public final class R {}
