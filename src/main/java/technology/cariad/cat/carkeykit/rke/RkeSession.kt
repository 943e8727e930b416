package technology.cariad.cat.carkeykit.rke
