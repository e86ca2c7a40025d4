package app.common;

public final class DefaultValues extends GmsInstallChecker {

    public static final int INITIAL_VALUE = 0;
}
