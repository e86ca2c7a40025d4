/*
 * Mutable BoxMarker holder pairing a payload object with an argument array.
 */
package app.box;

/**
 * 参数盒子
 */
public final class ParamBox implements BoxMarker {

    public org.slf4j.helpers.HelperPlaceholder payload;

    public Object[] args;

}
