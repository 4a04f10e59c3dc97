package com.p97.common

/**
 * Creates its instance on the first [getInstance] call with that call's argument and returns the same one afterwards.
 */
open class SingletonHolder<out T, in A>(private var creator: ((A) -> T)?) {

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
