package com.p97.i18n.utils

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.p97.i18n.LocalizationRepository
import org.koin.java.KoinJavaComponent

private val repository: LocalizationRepository
    get() = KoinJavaComponent.get(LocalizationRepository::class.java)

/** The text for a key: the downloaded translation, else the key itself (see LocalizationRepository.getString). */
fun getLocalizedString(key: String?): String = repository.getString(key)

@JvmName("getLocalizedStringOf")
fun String.getLocalizedString(): String = getLocalizedString(key = this)

/**
 * The text for a string resource: its entry name is the key; without a translation the resource's own
 * text is used (developer mode shows the key).
 */
fun getLocalizedString(@StringRes resId: Int): String {
    val context = KoinJavaComponent.get<Context>(Context::class.java)
    val key = context.resources.getResourceEntryName(resId)
    val text = repository.getString(key)
    val untranslated = text == key || text == repository.getCleanedNotEmptyKey(key)
    return if (untranslated && !repository.isDevModeOn()) context.getString(resId) else text
}

fun localized(@StringRes resId: Int): String = getLocalizedString(resId)

@JvmName("localizedOf")
fun Int.localized(): String = getLocalizedString(this)

fun String.getCleanedNotEmptyKey(): String = repository.getCleanedNotEmptyKey(this)

fun View.translateChildViews(): View? = repository.translateChildViews(this)
