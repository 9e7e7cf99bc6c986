/*
 * Lists three actions, each paired with a capitalized string in its action field.
 */
package com.dratedex.myziply.datasource.network.dto

enum class Action(val action:String){
    CHANGE("Change"),
    CANCEL("Cancel"),
    CONFIRM("Confirm")
}
