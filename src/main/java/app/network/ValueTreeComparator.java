/*
 * Combines unrelated roles: structural equality for node trees read through a NodeAccessor, a Gson
 * ObjectConstructor that yields an empty ArrayDeque, and the zza method of its implemented
 * interface. It also holds an ordered array of Lottie view attribute IDs and a mutable static
 * string. The two equality methods are mutually recursive: elementsEqual sends refs and branches
 * to attributesEqual, which calls elementsEqual again on each pair of attribute values, so
 * recursion depth follows the nesting of the trees. The class has no instance fields, so the
 * shared INSTANCE serves all callers.
 */
package app.network;

import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.measurement.internal.vuuuVvUvvuuuvvvuuVuu;
import com.google.android.gms.measurement.internal.vuuuuuVuuuuvvvuvuuuuuuuuu_2;
import com.google.android.gms.measurement.internal.vuuvvuuuuuvvuuuuuvuuuu_2;
import com.google.gson.internal.ObjectConstructor;
import com.soltavex.cleaner.sagitta.R;

import java.util.ArrayDeque;

import nodes.NodeAccessor;
import nodes.NodeAttribute;
import nodes.NodeBranch;
import nodes.NodeRef;
import nodes.ValueNode;

public final class ValueTreeComparator implements vuuuuuVuuuuvvvuvuuuuuuuuu_2, ObjectConstructor {

    public static String macAddress = "";

    public static final int[] attributeIds;

    static {
        // The position of each ID in this array is its index, so reordering the entries changes
        // which index refers to which attribute.
        attributeIds = new int[]{R.attr.lottie_autoPlay, R.attr.lottie_cacheComposition, R.attr.lottie_clipToCompositionBounds, R.attr.lottie_colorFilter, R.attr.lottie_enableMergePathsForKitKatAndAbove, R.attr.lottie_fallbackRes, R.attr.lottie_fileName, R.attr.lottie_ignoreDisabledSystemAnimations, R.attr.lottie_imageAssetsFolder, R.attr.lottie_loop, R.attr.lottie_progress, R.attr.lottie_rawRes, R.attr.lottie_renderMode, R.attr.lottie_repeatCount, R.attr.lottie_repeatMode, R.attr.lottie_speed, R.attr.lottie_url};
    }

    public static final ValueTreeComparator INSTANCE = new ValueTreeComparator();

    // Two refs match when their shape and kind match and every non-wildcard attribute matches.
    public static final boolean attributesEqual(NodeAccessor accessor, NodeRef nodeRef, NodeRef nodeRef2) {
        // The cheap shape checks run first: equal attribute counts, the same marked flag, both or
        // neither having a strict form, and the same kind. Only then does haveIdenticalAttributes
        // give a fast path before attributes are compared one by one.
        if (accessor.attributeCount(nodeRef) == accessor.attributeCount(nodeRef2)
                && accessor.isMarked(nodeRef) == accessor.isMarked(nodeRef2)
                && (accessor.strictForm(nodeRef) == null) == (accessor.strictForm(nodeRef2) == null)
                && accessor.sameKind(accessor.kindOf(nodeRef), accessor.kindOf(nodeRef2))) {
            if (accessor.haveIdenticalAttributes(nodeRef, nodeRef2)) {
                return true;
            }
            int count = accessor.attributeCount(nodeRef);
            // Attributes are paired by position, so refs holding the same attributes in a
            // different order compare unequal unless the fast path above accepts them.
            for (int i = 0; i < count; i++) {
                NodeAttribute attribute = accessor.attributeAt(nodeRef, i);
                NodeAttribute attribute2 = accessor.attributeAt(nodeRef2, i);
                // A wildcard only matches a wildcard at the same index, and two wildcards match
                // whatever their mode or value.
                if (accessor.isWildcard(attribute) != accessor.isWildcard(attribute2)) {
                    return false;
                }
                if (!accessor.isWildcard(attribute)) {
                    if (accessor.modeOf(attribute) != accessor.modeOf(attribute2)) {
                        return false;
                    }
                    if (!elementsEqual(accessor, accessor.valueOf(attribute), accessor.valueOf(attribute2))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    // Plain refs are compared directly, branches by both of their refs.
    public static final boolean elementsEqual(NodeAccessor accessor, ValueNode element1, ValueNode element2) {
        // The identity test also returns true when both are null; a ref compared with a branch, or
        // values that are neither, reach the final false.
        if (element1 == element2) {
            return true;
        }
        NodeRef ref1 = accessor.asRef(element1);
        NodeRef ref2 = accessor.asRef(element2);
        if (ref1 != null && ref2 != null) {
            return attributesEqual(accessor, ref1, ref2);
        }
        NodeBranch branch1 = accessor.asBranch(element1);
        NodeBranch branch2 = accessor.asBranch(element2);
        if (branch1 != null && branch2 != null) {
            // First ref is compared with first ref and second with second, so branches with
            // swapped refs compare unequal.
            return attributesEqual(accessor, accessor.firstRef(branch1), accessor.firstRef(branch2))
                    && attributesEqual(accessor, accessor.secondRef(branch1), accessor.secondRef(branch2));
        }
        return false;
    }

    @Override
    public Object construct() {
        return new ArrayDeque();
    }

    @Override
    public Object zza() {
        // Read only; the value is not used.
        vuuvvuuuuuvvuuuuuvuuuu_2 initTrigger = vuuuVvUvvuuuvvvuuVuu.if_;
        // Reading the static field on the previous line forces its class to be initialized before
        // the delegated call runs.
        return k5_2.super_.zza().finally_();
    }
}
