/*
 * Stores the language list and the current language id in private preferences. The list is read
 * once at construction and then kept in memory, and saveLangs replaces both copies.
 */
package com.p97.i18n.data.languages

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Locale

/**
 * The languages and their strings, kept in the app's private preferences as JSON; the current language id too.
 */
class LanguagesRepository(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        .adapter<List<LanguageTable>>(Types.newParameterizedType(List::class.java, LanguageTable::class.java))

    /**
     * Empty when nothing has been stored yet.
     */
    var langs: List<LanguageTable> = prefs.getString(KEY_LANGS, null)?.let { adapter.fromJson(it) }.orEmpty()
        private set

    fun saveLangs(langs: List<LanguageTable>) {
        this.langs = langs
        // The in-memory list changes at once, while the preferences are written in the background
        // by apply.
        prefs.edit().putString(KEY_LANGS, adapter.toJson(langs)).apply()
    }

    /**
     * Only the id is stored, and it is looked up in langs. The result is null when no id is saved
     * or when the saved id is no longer among the languages.
     */
    fun getCurLang(): LanguageTable? = prefs.getString(KEY_CURRENT, null)?.let { getLangBy(it) }

    fun setCurLang(lang: LanguageTable) {
        prefs.edit().putString(KEY_CURRENT, lang.languageId).apply()
    }

    /**
     * Matches ignoring case, so "EN" finds "en". When ids repeat, the first entry wins.
     */
    fun getLangBy(id: String): LanguageTable? = langs.firstOrNull { it.languageId.equals(id, ignoreCase = true) }

    fun getSystemLang(): String = Locale.getDefault().language

    /**
     * Null when the language or the key is missing.
     */
    fun getStringBy(langId: String, key: String): String? = getLangBy(langId)?.strings?.get(key)

    private companion object {
        const val PREFS = "i18n"
        const val KEY_LANGS = "languages"
        const val KEY_CURRENT = "current_language"
    }
}
