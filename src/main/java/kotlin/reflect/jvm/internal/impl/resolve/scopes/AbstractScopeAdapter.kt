package kotlin.reflect.jvm.internal.impl.resolve.scopes

import app.diagnostics.HasLocation
import functions.Callback
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.mmmnmmmmnmnmmmmmmnmmmnmmmmmmnmmmnmmmnm_2
import kotlin.reflect.jvm.internal.impl.descriptors.nmmmmnnmmmmmnmmmmnnnmmmnmmmnnnmmmnmmmn_2
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * A [MemberScope] that hands its lookups on to the scope returned by [this_].
 * It can be used as a base class for member scopes which wrap other scopes.
 */
abstract class AbstractScopeAdapter : MemberScope {
    /**
     * Called anew on every forwarded lookup. The chain of adapters it leads to must end in a
     * non-adapter scope, or goto_ never returns.
     */
    abstract fun this_(): MemberScope

    /**
     * Follows nested adapters down to the innermost worker scope.
     */
    fun goto_(): MemberScope =
        if (this_() is AbstractScopeAdapter) (this_() as AbstractScopeAdapter).goto_() else this_()

    /**
     * These forwards are final; do_, for_ and getContributedDescriptors stay open so subclasses
     * can filter or change those results.
     */
    final override fun if_() = this_().if_()

    final override fun getContributedClassifier(name: Name, location: HasLocation): ClassifierDescriptor? =
        this_().getContributedClassifier(name, location)


    final override fun new_() = this_().new_()

    final override fun try_() = this_().try_()



    override fun do_(name: Name, location: HasLocation): Collection<mmmnmmmmnmnmmmmmmnmmmnmmmmmmnmmmnmmmnm_2> =
        this_().do_(name, location)

    override fun for_(name: Name, location: HasLocation): Collection<nmmmmnnmmmmmnmmmmnnnmmmnmmmnnnmmmnmmmn_2> =
        this_().for_(name, location)

    /**
     * Both filters pass through unchanged.
     */
    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: Callback<in Name, Boolean>
    ): Collection<DeclarationDescriptor> =
        this_().getContributedDescriptors(kindFilter, nameFilter)
}
