package app.nativelib;

/**
 * Where the library lookup reports what it is doing.
 */
public interface GetServiceRequest {
    void log(String format, Object... args);
}
