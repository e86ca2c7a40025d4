/*
 * Supplies an ImageRequest.Builder configuration that leaves the builder untouched and returns
 * Unit.
 */
package coil

import coil.request.ImageRequest

object SingletonExtensionsLoadAny1 : (ImageRequest.Builder) -> Unit {
    override fun invoke(value: ImageRequest.Builder) = Unit
}
