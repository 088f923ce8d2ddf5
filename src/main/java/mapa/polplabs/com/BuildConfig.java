package mapa.polplabs.com;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "mapa.polplabs.com";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mapa";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "15.0";
  // Fields from product flavor: mapa
  public static final boolean mostrar_anuncios = true;
}
