package standin.server

import com.google.gson.JsonObject

/** The record the stand-in server holds under that seed name with that id. */
fun StandInServer.record(name: String, id: String): JsonObject = held(name).first { it.get("id").asString == id }
