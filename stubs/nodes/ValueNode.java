package nodes;

/**
 * Stand-in for kotlin-reflect's type-system markers under the names app.network.ValueTreeComparator
 * uses (a type; see NodeAccessor).
 */
public interface ValueNode {
}
