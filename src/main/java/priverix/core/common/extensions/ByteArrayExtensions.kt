package priverix.core.common.extensions

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** Parses these UTF-8 bytes as a JSON object. */
fun ByteArray.toJsonObject(): JsonObject = Json.parseToJsonElement(decodeToString()).jsonObject
