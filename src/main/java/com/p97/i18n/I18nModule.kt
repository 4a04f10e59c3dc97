/*
 * Registers the i18n objects as Koin singletons and also registers the config it is given, so
 * other definitions can get it. It needs a Retrofit and an Android context in the graph.
 */
package com.p97.i18n

import com.p97.i18n.data.PreferencesRepository
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.data.languages.LanguagesRepository
import com.p97.i18n.network.I18nApiService
import com.p97.i18n.network.I18nUpdateRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

fun i18nModule(config: I18nConfig) = module {
    single { config }
    single { LanguagesRepository(androidContext()) }
    single { PreferencesRepository(androidContext()) }
    single { LocalizationRepository(get(), get(), get()) }
    // The apiKey comes from this module's config argument, and the single get() resolves to the
    // LanguagesRepository defined above, so the downloaded languages land in the same store the
    // rest of the module reads.
    single { I18nUpdateRepository(get<Retrofit>().create(I18nApiService::class.java), get(), config.apiKey) }
}
