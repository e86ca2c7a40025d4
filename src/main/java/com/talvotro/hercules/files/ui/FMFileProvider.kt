/*
 * Exposes app files to other apps as content URIs through FileProvider.
 */
package com.talvotro.hercules.files.ui

import androidx.core.content.FileProvider

class FMFileProvider : FileProvider()
