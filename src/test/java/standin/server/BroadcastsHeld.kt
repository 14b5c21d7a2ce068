package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** What the stand-in holds under a seed key now (the broadcast and compose tests read and add to it). */
fun StandInServer.records(name: String): JsonArray = data[name]!!

/** The held record of that kind with that id. */
fun StandInServer.record(name: String, id: String): JsonObject =
    records(name).map { it.asJsonObject }.first { it.get("id").asString == id }
