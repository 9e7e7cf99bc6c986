package com.dratedex.myziply.datasource.network

/**
 * Used to specify and multiplex on current mocking behavior
 */
enum class MockBehavior {
    /**
     * How each value is applied is up to the base interceptor class.
     */
    DO_NOT_MOCK,
    MOCK,
    MOCK_ONLY,
    LOG_ONLY
}
