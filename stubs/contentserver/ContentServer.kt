// Stand-in for the app's content server (the real one cannot be had): a small HTTP server on
// 127.0.0.1 that serves the content list and builds the word/phrase/idiom/category zips from the
// data files in stubs/contentserver/data. Point the app at it with ApiClient.baseUrl or the
// system property "content.server.url".
package contentserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ContentServer(
    private val dataDir: File = File(System.getProperty("content.server.data") ?: "stubs/contentserver/data"),
    port: Int = 0
) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): ContentServer {
        server.createContext("/contents") { send(it, "application/json", contents().toByteArray()) }
        server.createContext("/files/") { serveZip(it) }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun languages(): List<String> =
        dataDir.listFiles { f -> f.extension == "json" && f.name != "categories.json" }
            ?.map { it.nameWithoutExtension }?.sorted() ?: emptyList()

    private fun read(lng: String): JsonObject =
        JsonParser.parseString(File(dataDir, "$lng.json").readText()).asJsonObject

    // One content entry: the categories zip and, for each level, the languages that have it.
    private fun contents(): String {
        val entry = JsonObject()
        entry.addProperty("category", "${baseUrl}files/categories.zip")
        for (level in LEVELS) {
            val list = JsonArray()
            for (lng in languages()) {
                val data = read(lng)
                if (!data.getAsJsonObject("levels").has(level)) continue
                list.add(JsonObject().apply {
                    addProperty("lng", lng)
                    addProperty("version", data.get("version").asInt)
                    addProperty("url", "${baseUrl}files/$level/$lng.zip")
                })
            }
            entry.add(level, list)
        }
        return Gson().toJson(JsonArray().apply { add(entry) })
    }

    private fun serveZip(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/files/").removeSuffix(".zip").split("/")
        val files = when {
            path == listOf("categories") -> mapOf("categories.json" to File(dataDir, "categories.json").readText())
            path.size == 2 && path[0] in LEVELS && path[1] in languages() -> levelFiles(path[0], path[1])
            else -> null
        }
        if (files == null) {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
            return
        }
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            files.forEach { (name, text) ->
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
        }
        send(exchange, "application/zip", bytes.toByteArray())
    }

    // word.json, phrase.json and idiom.json of one level, each item's texts keyed by the language.
    private fun levelFiles(level: String, lng: String): Map<String, String> {
        val items = read(lng).getAsJsonObject("levels").getAsJsonObject(level)
        return KINDS.associate { kind ->
            val out = JsonArray()
            items.getAsJsonArray(kind)?.forEach { element ->
                val item = element.asJsonObject
                out.add(JsonObject().apply {
                    addProperty("word", item.get("word").asString)
                    add("meaningMap", textMap(lng, item, "meaning"))
                    add("descriptionMap", textMap(lng, item, "description"))
                    add("exampleMap", textMap(lng, item, "example"))
                    add("pronunciation", textMap(lng, item, "pronunciation"))
                    addProperty("level", level)
                    addProperty("category", item.get("category").asString)
                    addProperty("partOfSpeech", item.get("partOfSpeech")?.asString ?: kind)
                })
            }
            "$kind.json" to Gson().toJson(out)
        }
    }

    private fun textMap(lng: String, item: JsonObject, key: String) =
        JsonObject().apply { item.get(key)?.let { addProperty(lng, it.asString) } }

    private fun send(exchange: HttpExchange, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    companion object {
        private val LEVELS = listOf("A1", "A2", "B1", "B2", "C1")
        private val KINDS = listOf("word", "phrase", "idiom")

        // Runs the stand-in on port 8080, the app's default content server address.
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ContentServer(port = args.firstOrNull()?.toInt() ?: 8080).start()
            println("content server stand-in at ${server.baseUrl}")
        }
    }
}
