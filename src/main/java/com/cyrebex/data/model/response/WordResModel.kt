/*
 * Holds a single name string and has no serialization annotations.
 */
package com.cyrebex.data.model.response

data class WordResModel(
    val name: String
)
