package nodes;

/**
 * Stand-in for kotlin-reflect's type-system context under the names app.network.ValueTreeComparator
 * uses: reads the arguments, nullability, constructor and bounds of types.
 */
public interface NodeAccessor {
    int attributeCount(NodeRef type);

    boolean isMarked(NodeRef type);

    Object strictForm(NodeRef type);

    Object kindOf(NodeRef type);

    boolean sameKind(Object kind, Object kind2);

    boolean haveIdenticalAttributes(NodeRef type, NodeRef type2);

    NodeAttribute attributeAt(NodeRef type, int index);

    boolean isWildcard(NodeAttribute argument);

    Object modeOf(NodeAttribute argument);

    ValueNode valueOf(NodeAttribute argument);

    NodeRef asRef(ValueNode type);

    NodeBranch asBranch(ValueNode type);

    NodeRef firstRef(NodeBranch type);

    NodeRef secondRef(NodeBranch type);
}
