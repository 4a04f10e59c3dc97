/*
 * Checks string lookup in LocalizationRepository, with two languages saved and Spanish made
 * current. repository() saves English, the default with two strings, and Spanish with one string.
 * It then builds the repository on them with the p66_custom_ prefix. Lookups try the current
 * language, then English, then return the key itself; in dev mode, keys are shown instead of text.
 */
package com.p97.i18n

import org.robolectric.RuntimeEnvironment
import com.p97.i18n.data.PreferencesRepository
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.data.languages.LanguageTable
import com.p97.i18n.data.languages.LanguagesRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalizationRepositoryTest {

    private fun repository(): LocalizationRepository {
        val context = RuntimeEnvironment.getApplication()
        val langs = LanguagesRepository(context)
        langs.saveLangs(listOf(
            LanguageTable("en", "English", true, 0, 0, mapOf("p66_custom_title" to "Fuel up", "p66_custom_body" to "Line one\\nLine two")),
            LanguageTable("es", "Spanish", false, 0, 0, mapOf("p66_custom_title" to "Reposta")),
        ))
        // es is made current, so its strings take precedence over the English ones.
        langs.setCurLang(langs.getLangBy("es")!!)
        return LocalizationRepository(langs, PreferencesRepository(context), I18nConfig("key", "p66_custom_"))
    }

    @Test
    fun looksUpCurrentThenEnglishThenKeyWithPrefixRewriting() {
        val repo = repository()
        assertEquals("Reposta", repo.getString("p66_custom_title"))
        // The pzv5_ prefix is rewritten to p66_custom_ before the lookup, so this finds the same
        // entry.
        assertEquals("Reposta", repo.getString("pzv5_title"))
        // The stored text holds a backslash and an n, which the lookup turns into a real line
        // break. The key exists only in English, so it comes from there.
        assertEquals("Line one\nLine two", repo.getString("p66_custom_body"))
        // A key in neither language returns itself, and a null key returns an empty string.
        assertEquals("p66_custom_missing", repo.getString("p66_custom_missing"))
        assertEquals("", repo.getString(null))
    }

    @Test
    fun devModeShowsKeysAndMarksMissingOnes() {
        val repo = repository()
        repo.setDevMode(true)
        // Dev mode shows the rewritten key for an entry that exists. A missing key is shown as
        // given, wrapped in !!!.
        assertEquals("p66_custom_title", repo.getString("pzv5_title"))
        assertEquals("!!!pzv5_missing!!!", repo.getString("pzv5_missing"))
        repo.setDevMode(false)
        assertEquals("Reposta", repo.getString("p66_custom_title"))
    }
}
