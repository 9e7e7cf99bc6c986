/*
 * Holds the required, non-null uri argument of the link dispatcher. fromBundle sets the class
 * loader before reading, so the parcelled Uri can be rebuilt. It throws IllegalArgumentException
 * when the key is absent or holds null.
 */
package com.dratedex.myziply.ui.deeplinking

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class LinkDispatcherFragmentArgs(val uri: Uri) : NavArgs {
    @Suppress("NAME_SHADOWING")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkDispatcherFragmentArgs {
            bundle.classLoader = LinkDispatcherFragmentArgs::class.java.classLoader
            val __uri : Uri?
            if (bundle.containsKey("uri")) {
                // Uri is Parcelable, so this check passes and the else branch is not reached.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                        Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    // A value of another type under this key makes the cast throw
                    // ClassCastException.
                    __uri = bundle.get("uri") as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__uri == null) {
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }
            return LinkDispatcherFragmentArgs(__uri)
        }
    }
}
