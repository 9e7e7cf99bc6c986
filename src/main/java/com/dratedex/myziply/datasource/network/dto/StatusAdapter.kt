package com.dratedex.myziply.datasource.network.dto

/**
 * The "HasNetworkIssue" object of NetworkStatusDto, read by reflection as {"value": "Online"}; the
 * value takes the NetworkStatus constant names.
 */
data class StatusAdapter(
    val value: NetworkStatus?
)
