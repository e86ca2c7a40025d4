/*
 * Combines a list of ScopeContributor instances into one by forwarding each query to every inner
 * contributor in list order. The collect methods let all contributors append into the same
 * caller-supplied collection. The name methods concatenate each contributor's returned list into a
 * new ArrayList. The list is stored as given and not copied.
 */
package app.scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class CompositeScope implements ScopeContributor {
    /**
     * Contributors are consulted in this order, so earlier ones append their results first.
     */
    public final List<ScopeContributor> scopes;

    public CompositeScope(List<? extends ScopeContributor> inner) {
        Intrinsics.checkNotNullParameter(inner, "inner");
        // The cast only widens the element type for storage, and no copy is made.
        this.scopes = (List<ScopeContributor>) inner;
    }

    @Override // app.scope.ScopeContributor
    public void collectDescriptors(ClassDescriptor classDescriptor,
            List<ClassConstructorDescriptor> list) {
        Intrinsics.checkNotNullParameter(classDescriptor, "thisDescriptor");
        // Every contributor adds to one shared list, so each can see what earlier contributors
        // already added.
        for (ScopeContributor scopeContributor : this.scopes) {
            scopeContributor.collectDescriptors(classDescriptor, list);
        }
    }

    @Override // app.scope.ScopeContributor
    public void collectFunctions(ClassDescriptor classDescriptor, Name name,
            Collection<SimpleFunctionDescriptor> collection) {
        Intrinsics.checkNotNullParameter(classDescriptor, "thisDescriptor");
        Intrinsics.checkNotNullParameter(name, "name");
        for (ScopeContributor scopeContributor : this.scopes) {
            scopeContributor.collectFunctions(classDescriptor, name, collection);
        }
    }

    @Override // app.scope.ScopeContributor
    public void collectProperties(ClassDescriptor classDescriptor, Name name,
            Collection<SimpleFunctionDescriptor> collection) {
        Intrinsics.checkNotNullParameter(classDescriptor, "thisDescriptor");
        Intrinsics.checkNotNullParameter(name, "name");
        for (ScopeContributor scopeContributor : this.scopes) {
            scopeContributor.collectProperties(classDescriptor, name, collection);
        }
    }

    @Override // app.scope.ScopeContributor
    public List<Name> getClassifierNames(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "thisDescriptor");
        Iterable iterable = this.scopes;
        // Duplicates are kept, so a name reported by two contributors appears twice, and an empty
        // scope list yields an empty ArrayList.
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(arrayList, ((ScopeContributor) it.next()).getClassifierNames(classDescriptor));
        }
        return arrayList;
    }

    @Override // app.scope.ScopeContributor
    public List<Name> getVariableNames(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "thisDescriptor");
        Iterable iterable = this.scopes;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        // Same concatenation as getClassifierNames, with duplicates kept and an empty result when
        // there are no contributors.
        while (it.hasNext()) {
            CollectionsKt.addAll(arrayList, ((ScopeContributor) it.next()).getVariableNames(classDescriptor));
        }
        return arrayList;
    }
}
