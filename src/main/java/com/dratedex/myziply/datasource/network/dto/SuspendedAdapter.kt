package com.dratedex.myziply.datasource.network.dto

/**
 * The "Status" object of EventsStatusDto, read by reflection as {"suspendedValue": true}; a
 * missing value reads as false.
 */
data class SuspendedAdapter(
    val suspendedValue: Boolean
)
