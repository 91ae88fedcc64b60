// Stand-in for the book catalogue server, which cannot be had: a small HTTP server on this machine's
// loopback address with a free port. GET /books?page=P&size=N answers one page of the catalogue as a
// JSON array of {name, author, image, url} (an empty array past the end); GET /books/<i>.epub answers
// an EPUB it builds from the catalogue entry; GET /covers/<i>.jpg a JPEG cover it draws. Point the app
// at it with s.RetrofitClient.baseUrl = server.url (or the system property "catalogue.server.url").
package catalogueserver

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import kotlin.concurrent.thread

class CatalogueServer private constructor(
    private val socket: ServerSocket,
    val books: List<CatalogueBook>
) : Closeable {

    /** Base URL of this server, with a trailing slash. */
    val url: String get() = "http://${socket.inetAddress.hostAddress}:${socket.localPort}/"

    private val worker = thread(isDaemon = true, name = "catalogue-server") {
        while (!socket.isClosed) {
            val client = try { socket.accept() } catch (e: Exception) { break }
            thread(isDaemon = true) { client.use { serve(it) } }
        }
    }

    private fun serve(client: Socket) {
        val input = client.getInputStream().bufferedReader()
        val requestLine = input.readLine() ?: return
        while (true) {
            val header = input.readLine() ?: break
            if (header.isEmpty()) break
        }
        val target = requestLine.split(" ").getOrElse(1) { "/" }
        val path = target.substringBefore('?')
        val query = target.substringAfter('?', "").split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val (status, type, body) = answer(path, query)
        val out = client.getOutputStream()
        out.write(("HTTP/1.1 $status\r\nContent-Type: $type\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n").toByteArray())
        out.write(body)
        out.flush()
    }

    private fun answer(path: String, query: Map<String, String>): Triple<String, String, ByteArray> {
        if (path == "/books") {
            val page = query["page"]?.toIntOrNull() ?: 0
            val size = query["size"]?.toIntOrNull() ?: 20
            val slice = books.drop(page * size).take(size)
            return Triple("200 OK", "application/json", catalogueJson(slice).toByteArray())
        }
        val index = path.substringAfterLast('/').substringBefore('.').toIntOrNull()
        val book = index?.let { books.getOrNull(it) }
            ?: return Triple("404 Not Found", "text/plain", "not found".toByteArray())
        return when {
            path.startsWith("/books/") && path.endsWith(".epub") -> Triple("200 OK", "application/epub+zip", buildEpub(book))
            path.startsWith("/covers/") && path.endsWith(".jpg") -> Triple("200 OK", "image/jpeg", drawCover(book))
            else -> Triple("404 Not Found", "text/plain", "not found".toByteArray())
        }
    }

    private fun catalogueJson(slice: List<CatalogueBook>) = slice.joinToString(",", "[", "]") { book ->
        val i = books.indexOf(book)
        "{\"name\":${json(book.title)},\"author\":${json(book.author)}," +
            "\"image\":${json("${url}covers/$i.jpg")},\"url\":${json("${url}books/$i.epub")}}"
    }

    private fun json(s: String) = "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""

    private fun xml(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    /** An EPUB 2 file: mimetype, container, OPF with the entry's metadata, NCX, one XHTML per chapter and the cover. */
    fun buildEpub(book: CatalogueBook): ByteArray {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            val mimetype = "application/epub+zip".toByteArray()
            zip.putNextEntry(ZipEntry("mimetype").apply {
                method = ZipEntry.STORED
                size = mimetype.size.toLong()
                crc = CRC32().apply { update(mimetype) }.value
            })
            zip.write(mimetype)
            fun put(name: String, data: ByteArray) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(data)
                zip.closeEntry()
            }
            put("META-INF/container.xml", ("<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">" +
                "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>").toByteArray())
            val chapters = book.chapters.indices
            val (first, last) = book.author.substringBeforeLast(' ') to book.author.substringAfterLast(' ')
            put("OEBPS/content.opf", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                "<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"bookid\">" +
                "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:opf=\"http://www.idpf.org/2007/opf\">" +
                "<dc:title>${xml(book.title)}</dc:title><dc:creator opf:role=\"aut\" opf:file-as=\"${xml("$last, $first")}\">${xml(book.author)}</dc:creator>" +
                "<dc:subject>${xml(book.subject)}</dc:subject><dc:language>en</dc:language>" +
                "<dc:identifier id=\"bookid\">catalogue-${books.indexOf(book)}</dc:identifier><meta name=\"cover\" content=\"cover\"/></metadata>" +
                "<manifest><item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>" +
                "<item id=\"cover\" href=\"cover.jpg\" media-type=\"image/jpeg\"/>" +
                chapters.joinToString("") { "<item id=\"ch$it\" href=\"chapter$it.xhtml\" media-type=\"application/xhtml+xml\"/>" } +
                "</manifest><spine toc=\"ncx\">" + chapters.joinToString("") { "<itemref idref=\"ch$it\"/>" } + "</spine></package>").toByteArray())
            put("OEBPS/toc.ncx", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\">" +
                "<head><meta name=\"dtb:uid\" content=\"catalogue-${books.indexOf(book)}\"/></head><docTitle><text>${xml(book.title)}</text></docTitle><navMap>" +
                chapters.joinToString("") { "<navPoint id=\"np$it\" playOrder=\"${it + 1}\"><navLabel><text>Chapter ${it + 1}</text></navLabel><content src=\"chapter$it.xhtml\"/></navPoint>" } +
                "</navMap></ncx>").toByteArray())
            book.chapters.forEachIndexed { i, text ->
                put("OEBPS/chapter$i.xhtml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>Chapter ${i + 1}</title></head><body>" +
                    "<h1>Chapter ${i + 1}</h1>" + text.split("\n").joinToString("") { "<p>${xml(it)}</p>" } + "</body></html>").toByteArray())
            }
            put("OEBPS/cover.jpg", drawCover(book))
        }
        return bytes.toByteArray()
    }

    /** A one-colour cover; the colour follows the title. */
    fun drawCover(book: CatalogueBook): ByteArray {
        val image = BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(book.title.hashCode() and 0xFFFFFF)
        g.fillRect(0, 0, 60, 80)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    override fun close() {
        socket.close()
    }

    companion object {
        /** Starts a server over the shipped catalogue (or the given books) on a free loopback port. */
        fun start(books: List<CatalogueBook> = Catalogue.books): CatalogueServer =
            CatalogueServer(ServerSocket(0, 50, InetAddress.getLoopbackAddress()), books)
    }
}

/** One catalogue entry; each chapter is a text whose lines become paragraphs. */
data class CatalogueBook(val title: String, val author: String, val subject: String, val chapters: List<String>)
