/*
 * Holds one tutorial page: a drawable resource id and its two texts.
 */
package com.p97.phillips.ui.more.tutorials

data class TutorialsItem(val imageResource: Int, val title: String, val subtitle: String)
