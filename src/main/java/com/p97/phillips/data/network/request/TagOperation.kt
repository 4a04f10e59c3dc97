package com.p97.phillips.data.network.request

/**
 * TagOperation
 * if the operation is ADD, then pass TagOperation = Add in request
 * if the operation is REMOVE, then pass TagOperation = Remove in request
 *
 * Example:
 *      -> Add tag operation
 *      val request = TagOperationRequest(
 *          operation = TagOperation.ADD.operation,
 *          tag = "YOUR TAG"
 *      )
 *
 * Example:
 *      -> Remove tag operation
 *      val request = TagOperationRequest(
 *          operation = TagOperation.REMOVE.operation,
 *          tag = "YOUR TAG"
 *      )
 */
enum class TagOperation(val operation: String, val action: String) {
    /**
     * Only operation goes into TagOperationRequest; action is a separate string that the request
     * never carries.
     */
    ADD(operation = "Add", action = "add_tags_action"),
    REMOVE(operation = "Remove", action = "remove_tags_action")
}
