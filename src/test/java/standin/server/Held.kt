package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * A copy of what the stand-in server holds now under one of its seed's names (albums,
 * album_media, ...), taken under the lock the server answers each request under.
 */
fun StandInServer.held(name: String): List<JsonObject> = synchronized(this) { data[name]!!.map { it.asJsonObject.deepCopy() } }

/** Changes what the server holds under that name, under the same lock. */
fun StandInServer.change(name: String, change: (JsonArray) -> Unit) = synchronized(this) { change(data[name]!!) }
