package app.animation2;

/**
 * 已弃用
 */
@Deprecated
public final class LegacyParamBox extends g.ParamBoxBase {}
