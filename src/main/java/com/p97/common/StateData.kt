package com.p97.common

/** A value that a list row observes together with its state. */
class StateData<T>(val data: T? = null)
