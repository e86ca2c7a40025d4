package nodes;

/** Stand-in for kotlin-reflect's type-argument marker (see NodeAccessor). */
public interface NodeAttribute {
}
