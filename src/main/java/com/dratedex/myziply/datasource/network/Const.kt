/*
 * Four string constants; EnvironmentFetcher substitutes the first two into environments.json.
 */
package com.dratedex.myziply.datasource.network

val const1 = "CONST1_PLACEHOLDER"

val const2 = "CONST2_PLACEHOLDER"

val const3 = "sha256/tOWNC9XzBEQCLlbigz0i7tJH5tKUf9Tf4g7c0FU3nu4="

val const4 = "sha256/8u71xa7EjFpZ8srHmY08xWyGNFRnobmO4yX9bWS2nY0="
