package com.p97.i18n

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.iterator
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.data.PreferencesRepository
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.data.languages.LanguageTable
import com.p97.i18n.data.languages.LanguagesRepository

class LocalizationRepository(
    private val langsRepo: LanguagesRepository,
    private val prefRepo: PreferencesRepository,
    private val config: I18nConfig,
) {
    companion object {
        val TAG: String = LocalizationRepository::class.java.name
        val DEFAULT_LNG: String = "en"
        const val P66_PREFIX: String = "p66_custom_"
        const val P66_ALT_PREFIX: String = "p66_"
        const val PZV5_PREFIX: String = "pzv5_"
        /**
         * These prefixes contain no regex metacharacters, so each pattern matches its prefix
         * literally.
         */
        private val REGEX_PZV5_PREFIX: Regex = PZV5_PREFIX.toRegex() // "pzv5_" -> "p66_custom_"
        private val REGEX_P66_PREFIX: Regex = P66_PREFIX.toRegex() // "p66_custom_" -> "pzv5_"
        private val REGEX_P66_ALT_PREFIX: Regex = P66_ALT_PREFIX.toRegex() // "p66_" -> "pzv5_"
    }

    //current language/country row
    private var curLang: LanguageTable = langsRepo.getCurLang() ?: getDefaultLang()

    /**
     * This never returns null. With an empty language list it falls back to a built-in English row
     * that is marked as default.
     */
    fun getDefaultLang(): LanguageTable {
        val langs = langsRepo.langs

        // Получаем язык устройства через репозиторий
        val systemLangRow = langsRepo.getLangBy(langsRepo.getSystemLang())

        // Стратегия выбора:
        // 1. Язык устройства
        // 2. Язык по умолчанию
        // 3. Стандартный системный ID (DEFAULT_LNG)
        // 4. Первый из списка
        // 5. Захардкоженный English (fallback)

        return (langs.firstOrNull { it.languageId == systemLangRow?.languageId }
            ?: langs.firstOrNull { it.isDefault == true }
            ?: langs.firstOrNull { it.languageId == DEFAULT_LNG }
            ?: langs.firstOrNull()
            ?: LanguageTable(DEFAULT_LNG, "English", true, 0L, 0L))
            .also { Log.d(TAG, "get default lang: $it") }
    }

    //Getting real string or source statement if it absent
    fun getString(key: CharSequence?): String {
        // A null text or hint becomes an empty string, so the view ends up with "" instead of
        // null.
        if (key == null) return ""

        var processedKey: CharSequence = key

        // Обрабатываем префиксы только если включен режим префиксов в конфиге
        if (config.keyPrefix != null) {
            // Если задан префикс p66_custom_ и ключ начинается с pzv5_, заменяем на p66_custom_
            if (isP66Prefix() && isPZV5Key(key)) {
                processedKey = key.replaceFirst(REGEX_PZV5_PREFIX, P66_PREFIX)
            }

            // Если задан префикс pzv5_ и ключ начинается с p66_
            if (isPZV5Prefix() && isP66Key(key)) {
                // The longer p66_custom_ prefix must be tested before p66_, which it also starts
                // with. In the other order, p66_custom_title would become pzv5_custom_title
                // instead of pzv5_title.
                processedKey = when {
                    key.startsWith(P66_PREFIX, ignoreCase = true) -> {
                        key.replaceFirst(REGEX_P66_PREFIX, PZV5_PREFIX)
                    }
                    key.startsWith(P66_ALT_PREFIX, ignoreCase = true) -> {
                        key.replaceFirst(REGEX_P66_ALT_PREFIX, PZV5_PREFIX)
                    }
                    else -> processedKey
                }
            }
        }

        //in developer mode the key itself is shown (marked with !!! when no translation exists), otherwise the translation
        var string = if (isDevModeOn()) {
            // In dev mode the lookup only decides which marker to show. A found key is shown after
            // prefix rewriting, while a missing one is wrapped as passed in, before rewriting.
            val langId = curLang.languageId
            val translation = langsRepo.getStringBy(langId, processedKey.toString())
                ?: langsRepo.getStringBy(DEFAULT_LNG, processedKey.toString())

            if (translation != null) {
                processedKey.toString() // print the key as is
            } else {
                "!!!${key}!!!" // print the key with !!!
            }
        } else {
            //if record of <current lang> is absent then get it in <default lang>, if that record also absent then return the <key>
            langsRepo.getStringBy(curLang.languageId, processedKey.toString())
                ?: langsRepo.getStringBy(DEFAULT_LNG, processedKey.toString())
                ?: processedKey.toString()
        }

        //Workaround: specialtext processing
        //search <\\n> and replace it with a line break
        if (string.contains("\\\\n")) {
            // This must run before the single \n replacement. Otherwise the text \\n would keep
            // its first backslash and end up as a backslash followed by a line break.
            string = string.replace("\\\\n", "\n")
        }
        //search <\n> and replace it with a line break
        if (string.contains("\\n")) {
            // This matches the two literal characters backslash and n from the stored text, not an
            // actual newline.
            string = string.replace("\\n", "\n")
        }

        return string
    }

    /**
     * Возвращает ключ с префиксом, приведённым к префиксу из конфига
     *
     * @param key исходный ключ
     * @return обработанный ключ
     */
    fun getCleanedNotEmptyKey(key: CharSequence?): String {
        // Если ключ null, возвращаем строку "null"
        if (key == null) return key.toString()

        // This applies the same prefix rewriting as getString, so both methods must change
        // together to resolve the same key.
        var processedKey: CharSequence = key

        // Обрабатываем префиксы только если включен режим префиксов в конфиге
        if (config.keyPrefix != null) {
            // Если задан префикс p66_custom_ и ключ начинается с pzv5_, заменяем на p66_custom_
            if (isP66Prefix() && isPZV5Key(key)) {
                processedKey = key.replaceFirst(REGEX_PZV5_PREFIX, P66_PREFIX)
            }

            // Если задан префикс pzv5_ и ключ начинается с p66_
            if (isPZV5Prefix() && isP66Key(key)) {
                processedKey = when {
                    key.startsWith(P66_PREFIX, ignoreCase = true) -> {
                        key.replaceFirst(REGEX_P66_PREFIX, PZV5_PREFIX)
                    }
                    key.startsWith(P66_ALT_PREFIX, ignoreCase = true) -> {
                        key.replaceFirst(REGEX_P66_ALT_PREFIX, PZV5_PREFIX)
                    }
                    else -> processedKey
                }
            }
        }

        return processedKey.toString()
    }

    fun translateChildViews(view: View?): View? {

        // For a single non-group view, a TextView gets only its text translated, not its hint.
        if (view is ViewGroup) {
            val childCount = view.childCount
            var i = 0
            // The child count is read once, so children added during translation are not visited.
            while (i < childCount) {
                val child = view.getChildAt(i)
                //recursively translating of child views
                when (child) {
                    is EditText -> child.hint = getString(child.hint)
                    is TextInputLayout -> {
                        child.hint = getString(child.hint)
                        child.helperText = getString(child.helperText)
                    }
                    is TextView -> {
                        child.text = getString(child.text)
                        child.hint = getString(child.hint)
                    }
                    is Toolbar -> {
                        child.title = getString(child.title)
                        for (item in child.menu) {
                            item.title = getString(item.title)
                        }
                    }
                    is CompoundButton -> {
                        child.text = getString(child.text)
                    }
                    is ViewGroup -> {
                        translateChildViews(child)
                    }
                }
                // The index advances for every child, including ones that match no branch.
                i++
            }
        }
        else {
            //we need reassigning of all managingable properties
            when (view) {
                is EditText -> view.hint = getString(view.hint)
                is TextInputLayout -> {
                    view.hint = getString(view.getHint())
                    view.helperText = getString(view.helperText)
                }
                is TextView -> view.text = getString(view.text)
                is Toolbar -> {
                    view.title = getString(view.title)
                    for (item in view.menu) {
                        item.title = getString(item.title)
                    }
                }
                is CompoundButton -> {
                    view.text = getString(view.text)
                }
            }
        }

        return view
    }

    /**
     * Get all language/country table rows
     *
     * @return all available languages
     */
    suspend fun getLangsList(): List<LanguageTable> {
        return langsRepo.langs
    }

    /**
     * Set current select language/country table row
     *
     * @param lang Language object
     */
    fun setCurrentLanguage(lang: LanguageTable) {
        // The choice is persisted first and then cached. Later getString calls read only the
        // cached row.
        langsRepo.setCurLang(lang)
        curLang = lang
    }

    /**
     * Get current selected language/country table row
     *
     * @return lang LanguageTable object
     */
    fun getCurrentLanguage(): LanguageTable {
        return curLang
    }

    /**
     * Get language/country table row by language id
     *
     * @param languageId language id of the record
     * @return lang LanguageTable object or null if there is no such language
     */
    fun getLanguageByLangId(languageId: String): LanguageTable? {
        // This is a linear search. If language ids repeat, the first row wins.
        return langsRepo.langs.find {
            //when we find some element which has the same language id
            it.languageId == languageId
        }
    }

    /**
     * Set current state of developer mode
     *
     * @param isDebug is on|off
     */
    fun setDevMode(isDebug: Boolean) {
        prefRepo.updateDevModeState(isDebug)
    }


    /**
     * Get current state of developer mode
     *
     * @return state on|off
     */
    fun isDevModeOn(): Boolean {
        return prefRepo.devModeState
    }

    fun isP66Key(key: CharSequence): Boolean =
        key.startsWith(P66_PREFIX, ignoreCase = true) || key.startsWith(P66_ALT_PREFIX)

    fun isPZV5Key(key: CharSequence): Boolean =
        key.startsWith(PZV5_PREFIX, ignoreCase = true)

    /**
     * This is an exact, case-sensitive comparison, and a null keyPrefix gives false.
     */
    fun isP66Prefix(): Boolean =
        config.keyPrefix.equals(P66_PREFIX)

    fun isPZV5Prefix(): Boolean =
        config.keyPrefix.equals(PZV5_PREFIX)
}
