/*
 * Wraps exactly one RequestExtClient, held non-null, unlike the nullable fields elsewhere.
 */
package com.brarador.sdk.data.api.request

data class RequestExt( var client: RequestExtClient)
