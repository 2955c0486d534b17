package cysario.tools.masterconverter;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
