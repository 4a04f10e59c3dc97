package com.p97.common.data

/** The result of a call: its status with the data, the message and the server's error key. */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val errorKey: String? = null,
) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String?, data: T? = null, errorKey: String? = null): Resource<T> =
            Resource(Status.ERROR, data, message, errorKey)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}

fun Resource<*>?.isNotNullAndSuccess(): Boolean = this != null && status == Status.SUCCESS

@JvmName("isNotNullAndSuccessOf")
fun isNotNullAndSuccess(resource: Resource<*>?): Boolean = resource.isNotNullAndSuccess()
