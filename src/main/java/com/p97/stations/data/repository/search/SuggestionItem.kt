package com.p97.stations.data.repository.search

/** One suggestion of the map's search: a place or a station, found again by placeId. */
data class SuggestionItem(
    val placeId: String,
    val title: String? = null,
    val body: String? = null
)
