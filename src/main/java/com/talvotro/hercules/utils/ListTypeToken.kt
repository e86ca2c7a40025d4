/*
 * Subclassing TypeToken keeps the List<Any> generic type available to Gson at runtime.
 */
package com.talvotro.hercules.utils

import com.google.gson.reflect.TypeToken

class ListTypeToken : TypeToken<List<Any>>()
