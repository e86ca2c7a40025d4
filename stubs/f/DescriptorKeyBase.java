package f;

/**
 * Stand-in for an obfuscated library base class (package f) that no served library holds under
 * this name; the deprecated app.animation2.LegacyDescriptorKey extends it and calls nothing.
 */
public abstract class DescriptorKeyBase {
}
