/*
 * Holds one nullable, mutable consumer_id value as a plain data holder.
 */
package com.brarador.sdk.data.api.request

data class RequestData( var consumer_id:String?)
