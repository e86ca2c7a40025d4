package nodes;

/** Stand-in for kotlin-reflect's simple-type marker (see NodeAccessor). */
public interface NodeRef extends ValueNode {
}
