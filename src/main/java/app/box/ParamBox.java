package app.box;

/**
 * 参数盒子
 */
public final class ParamBox implements BoxMarker {

    /**
     * Carries its arguments in args, which stays null until assigned.
     */
    public org.slf4j.helpers.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo payload;

    public Object[] args;

}
