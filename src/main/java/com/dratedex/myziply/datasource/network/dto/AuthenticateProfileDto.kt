package com.dratedex.myziply.datasource.network.dto

/**
 * Request body of profile/authenticate: the discovery or challenge token and the answer to one
 * authentication option. No adapter class, so Moshi writes it by reflection under the property
 * names "token" and "authentication".
 */
data class AuthenticateProfileDto(
    val token: String,
    val authentication: CodeValidationAuthenticationDto
)
