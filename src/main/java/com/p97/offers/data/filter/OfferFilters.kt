package com.p97.offers.data.filter

/** The filter settings of the offers list. */
class OfferFilters
