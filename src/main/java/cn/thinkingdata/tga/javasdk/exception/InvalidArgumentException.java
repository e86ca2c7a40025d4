package cn.thinkingdata.tga.javasdk.exception;

/**
 * Thrown when an event name or a property does not meet the record format.
 */
public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
