package app.common;

/**
 * Stand-in for Play services' certificate-lookup status mapper (package-private in
 * play-services-basement, so it can't be called): a status 0 to 5 gives its code 1 to 6, any
 * other value gives 1.
 */
public final class StatusCodes {

    private StatusCodes() {
    }

    public static int resolveMode(int status) {
        return status >= 0 && status <= 5 ? status + 1 : 1;
    }
}
