/*
 * One entry of environments.json, parsed by Moshi, chosen by EnvironmentFetcher.
 */
package com.dratedex.myziply.datasource.network

class EnvironmentConfig(
    val name: String,
    val url: String,
    val consumerId: String,
    val consumerSecret: String,
    val mocked: Boolean
)
