package com.dratedex.myziply.datasource.network

/**
 * Enums for different Status returned by Api on success or failure
 */
enum class ResultStatus {
    /**
     * Indicates Success in response.
     */
    SUCCESS,
    /**
     * Indicates Error in response.
     */
    ERROR,
    /**
     * Indicates No Internet in the response.
     */
    NO_INTERNET
}
