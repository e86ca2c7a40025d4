package coil

import coil.request.ImageRequest

/**
 * Shared no-op block for callers that pass no request options.
 */
object SingletonExtensionsLoad1 : (ImageRequest.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo) -> Unit {
    override fun invoke(value: ImageRequest.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo) = Unit
}
