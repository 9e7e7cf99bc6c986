/*
 * Holds one email address with its id and primary flag; only the address is immutable.
 */
package com.dratedex.myziply.ui.preferences.personalinfo

data class Email(
    var id: String,
    val emailAddress: String,
    var primary: Boolean = false) {

    override fun toString() = "Email(id=$id, emailAddress=$emailAddress, isPrimary=$primary)"
}
