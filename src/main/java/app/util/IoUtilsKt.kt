/*
 * Closes the resource and swallows only IOException; any other exception still propagates.
 */
package app.util

import java.io.Closeable
import java.io.IOException

fun Closeable.closeQuietly() {
	try {
		close()
	} catch (ignored: IOException) {
	}
}
