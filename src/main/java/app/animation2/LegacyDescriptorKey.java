package app.animation2;

/**
 * 已弃用
 */
@Deprecated
public final class LegacyDescriptorKey extends f.DescriptorKeyBase {
}
