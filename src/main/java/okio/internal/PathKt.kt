package okio.internal

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.internal.Path

@JvmField internal val DOT_DOT: ByteString = "..".encodeUtf8()

@JvmField internal val DOT: ByteString = ".".encodeUtf8()

@JvmField internal val BACKSLASH: ByteString = "\\".encodeUtf8()

@JvmField internal val ANY_SLASH: ByteString = "/\\".encodeUtf8()

@JvmField internal val SLASH: ByteString = "/".encodeUtf8()

/** Resolves `child` against this path; an absolute `child` or one with a volume letter is returned as it is. */
public fun Path.resolve(child: Path, normalize: Boolean): Path {
  // An absolute child or one with a volume letter replaces this path entirely, so no separator is
  // needed.
  if (child.rootLength != -1 || child.volumeLetter != null) return child

  // Uses this path's separator first, then the child's, then the platform's. For example, "a\b"
  // resolved with "c" gives "a\b\c".
  val separator = findSeparator() ?: child.findSeparator() ?: Path.DIRECTORY_SEPARATOR.toSeparator()

  val buffer = Buffer()
  buffer.write(bytes)
  // An empty base gets no separator, so resolving "c" against an empty path gives "c", not "/c".
  if (buffer.size > 0) {
    buffer.write(separator)
  }
  buffer.write(child.bytes)

  return buffer.normalize(normalize)
}

/** Returns the index where the root ends and the relative path starts, or -1 if this path has no root. */
internal val Path.rootLength: Int
  get() = if (bytes.size == 0) {
    -1
  } else if (bytes[0] == '/'.code.toByte()) {
    // This is an absolute Unix path.
    1
  } else if (bytes[0] == '\\'.code.toByte()) {
    // This is a UNC path.
    if (bytes.size > 2 && bytes[1] == '\\'.code.toByte()) {
      // For "\\host\share" the root ends at the backslash after the host, index 6. With no later
      // backslash, the whole path is root.
      bytes.indexOf(BACKSLASH, 2).takeIf { it != -1 } ?: bytes.size
    } else {
      1
    }
  } else if (bytes.size > 2 && bytes[1] == ':'.code.toByte() && bytes[2] == '\\'.code.toByte()) { // The Windows volume letter, like `C:\`.
    val c = bytes[0].toChar()
    if (c in 'a'..'z' || c in 'A'..'Z') {
      3
    } else {
      -1
    }
  } else {
    -1
  }

internal fun Path.findSeparator(): ByteString? = if (bytes.indexOf(SLASH) != -1) SLASH else if (bytes.indexOf(BACKSLASH) != -1) BACKSLASH else null

internal fun String.toSeparator(): ByteString = if (this == "/") SLASH else if (this == "\\") BACKSLASH else  throw IllegalArgumentException("not a directory separator: $this")

internal fun Byte.toSeparator(): ByteString = if (this == '/'.code.toByte()) SLASH else if (this == '\\'.code.toByte()) BACKSLASH else throw IllegalArgumentException("not a directory separator: $this")

internal fun Buffer.normalize(normalize: Boolean): Path {
  val result = Buffer()

  // The separator of this path, taken from the first one found.
  var slash: ByteString? = null

  // Consume the basic path root element like "/"; "C:\"; "\" or "\\".
  var slashCount = 0
  while (true) {
    if (rangeEquals(0, SLASH) || rangeEquals(0, BACKSLASH)) {
      val slashByte = readByte()
      if (slash == null) slash = slashByte.toSeparator()
      slashCount += 1
    } else {
      break
    }
  }

  // Only two or more leading backslashes keep a double root. "//a" collapses to a single "/".
  val startMidway = slashCount >= 2 && slash == BACKSLASH
  when {
    startMidway -> {
      // A UNC path keeps both of its leading slashes.
      result.write(slash!!)
      result.write(slash)
    }

    slashCount > 0 -> {
      // Consume 1 slash like "/" or "\" from the start.
      result.write(slash!!)
    }

    else -> {
      // Consume a Windows volume prefix, like "C:\" or "C:".
      val index = indexOfElement(ANY_SLASH)
      if (slash == null) slash = if (index == -1L) Path.DIRECTORY_SEPARATOR.toSeparator() else this[index].toSeparator()
      val isWindowsPathsEnabled = slash == BACKSLASH && size >= 2 && this[1L] == ':'.code.toByte()
      if (isWindowsPathsEnabled) {
        val c = this[0L].toChar()
        if (c in 'a'..'z' || c in 'A'..'Z') {
          // "C:\x" keeps "C:\" (3 bytes), while "C:x" keeps only "C:" (2 bytes).
          if (index == 2L) {
            result.write(this, 3L)
          } else {
            result.write(this, 2L)
          }
        }
      }
    }
  }

  // Any root written above counts as absolute, including a bare "C:".
  val absolute = result.size > 0L

  // Add each segment one-by-one.
  val elements = mutableListOf<ByteString>()
  while (!exhausted()) {
    val segmentEnd = indexOfElement(ANY_SLASH)
    // The trailing separator is read and dropped, so it never starts the next element.
    val element = if (segmentEnd == -1L) readByteString() else readByteString(segmentEnd).apply { readByte() }

    if (element == DOT_DOT) {
      // A ".." directly below an absolute root is dropped.
      if (absolute && elements.isEmpty()) {
        continue
      }

      // Without normalize, or after an earlier "..", the ".." is kept. So "../../a" stays as it
      // is.
      if (normalize && (absolute || elements.isNotEmpty() && elements.last() != DOT_DOT)) {
        // ".." removes the previous element, but never the first element of a UNC path.
        if (startMidway && elements.size == 1 || elements.isEmpty()) {
          continue
        }
        elements.removeAt(elements.lastIndex)
        continue
      }

      elements.add(element)
    } else if (element != DOT && element != ByteString.EMPTY) {
      // "." and empty elements are dropped.
      elements.add(element)
    }
  }

  elements.forEachIndexed { i, element ->
    // Add a slash separator between elements. No slash at the beginning or end.
    if (i > 0) result.write(slash!!)
    result.write(element)
  }

  // If we didn't write a result, substitute that with a DOT.
  if (result.size == 0L) {
    // For example, "a/.." normalizes to an empty result and becomes ".".
    result.write(DOT)
  }

  return Path(result.readByteString())
}

/** Returns the index of the last slash in this path, or -1 if it has none. */
internal val Path.lastSlash: Int
  get() {
    val lastSlash = bytes.lastIndexOf(SLASH).takeIf { it != -1 } ?: bytes.lastIndexOf(BACKSLASH)

    return lastSlash
  }
