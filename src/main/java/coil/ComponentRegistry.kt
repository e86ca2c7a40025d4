/*
 * Holds the image loader's interceptors, mappers, keyers, fetcher factories and decoder factories,
 * with each mapper, keyer and fetcher factory paired with the Class it applies to. A registry is
 * read-only: to change it, copy it into a Builder, append with the chained methods, then call
 * build. Build takes a copy of every list, so later edits to the builder never reach a registry it
 * has already built.
 */
package coil

import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.intercept.Interceptor
import keyer.Keyer
import app.image.mapper.Mapper

class ComponentRegistry private constructor(
    val interceptors: List<Interceptor>,
    val mappers: List<Pair<Mapper<*, *>, Class<*>>>,
    val keyers: List<Pair<Keyer<*>, Class<*>>>,
    val fetcherFactories: List<Pair<Fetcher.Factory<*>, Class<*>>>,
    val decoderFactories: List<Decoder.Factory>
) {

    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())

    class Builder {

        val interceptors: MutableList<Interceptor>
        val mappers: MutableList<Pair<Mapper<*, *>, Class<*>>>
        val keyers: MutableList<Pair<Keyer<*>, Class<*>>>
        val fetcherFactories: MutableList<Pair<Fetcher.Factory<*>, Class<*>>>
        val decoderFactories: MutableList<Decoder.Factory>

        // Copies each list, so additions to this builder leave the source registry unchanged.
        constructor(registry: ComponentRegistry) {
            interceptors = registry.interceptors.toMutableList()
            mappers = registry.mappers.toMutableList()
            keyers = registry.keyers.toMutableList()
            fetcherFactories = registry.fetcherFactories.toMutableList()
            decoderFactories = registry.decoderFactories.toMutableList()
        }

        // Entries are appended, so earlier registrations keep their place ahead of later ones.
        fun <T : Any> do_(fetcher: Fetcher.Factory<T>, type: Class<T>) = apply {
            fetcherFactories.add(fetcher to type)
        }

        fun <T : Any> for_(mapper: Mapper<T, *>, type: Class<T>) = apply {
            mappers.add(mapper to type)
        }

        fun <T : Any> if_(keyer: Keyer<T>, type: Class<T>) = apply {
            keyers.add(keyer to type)
        }

        fun build() = ComponentRegistry(
            interceptors.toList(),
            mappers.toList(),
            keyers.toList(),
            fetcherFactories.toList(),
            decoderFactories.toList()
        )
    }
}
