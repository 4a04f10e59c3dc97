/*
 * Small HTTP helpers for tests that walk server-rendered web forms: fetch and post both go through
 * send and return a Page, whose formAction and hiddenFields read the page's form so a caller can
 * post it back.
 */
package com.p97.walletui

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** A page of the local server's as the web view's browser gets it (a redirect is not followed: see [location]). */
class Page(val base: URL, val html: String, val location: String? = null) {
    /**
     * Takes the first action attribute and resolves it against the page's URL, so a relative
     * action such as /pay becomes a full URL; a page with no action makes the !! throw.
     */
    fun formAction(): String = URL(base, Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1]).toString()

    /**
     * Matches only inputs written with type, name and value in this order, in double quotes; a
     * repeated name keeps its last value.
     */
    fun hiddenFields(): Map<String, String> = Regex("type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"")
        .findAll(html).associate { it.groupValues[1] to it.groupValues[2] }
}

fun fetch(url: String): Page = send(url, null)

/**
 * Values are URL-encoded, keys are not.
 */
fun post(url: String, fields: Map<String, String>): Page =
    send(url, fields.entries.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" })

private fun send(url: String, form: String?): Page {
    val connection = URL(url).openConnection() as HttpURLConnection
    connection.instanceFollowRedirects = false
    if (form != null) {
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
    }
    // Statuses of 400 and above have their body in errorStream; a null stream gives an empty
    // string.
    val html = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)
        ?.bufferedReader()?.readText().orEmpty()
    return Page(URL(url), html, connection.getHeaderField("Location"))
}
