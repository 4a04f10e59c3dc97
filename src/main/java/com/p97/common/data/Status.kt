/*
 * A Resource's state: succeeded, failed, or still loading.
 */
package com.p97.common.data

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
