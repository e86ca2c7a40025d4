package g;

/**
 * Stand-in for an obfuscated library base class (package g) that no served library holds under
 * this name; the deprecated app.animation2.LegacyParamBox extends it and calls nothing.
 */
public abstract class ParamBoxBase {
}
