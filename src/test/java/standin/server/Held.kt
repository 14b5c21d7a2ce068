package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** What the stand-in server holds now under one of its seed's names (albums, album_media, ...). */
fun StandInServer.held(name: String): List<JsonObject> = data(name).map { it.asJsonObject }

fun StandInServer.data(name: String): JsonArray = data[name]!!
