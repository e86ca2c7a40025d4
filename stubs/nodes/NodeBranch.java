package nodes;

/** Stand-in for kotlin-reflect's flexible-type marker: a type between two bounds (see NodeAccessor). */
public interface NodeBranch extends ValueNode {
}
