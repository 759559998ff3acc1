package app.serialization

import lists.ListFactory

/** Thrown when a required field is missing or a field index is unknown. */
class MissingFieldException : SerialFormatException {
    /**
     * A null field still yields a message, with "null" as the name, and no cause is attached.
     */
    constructor(field: String?, serialName: String) : super(
        // The list of missing fields is built but not kept.
        ListFactory.listOf(field).let {
            "Field '$field' is required for type with serial name '$serialName', but it was missing"
        },
        null,
    )

    constructor(index: Int) : super(
        "An unknown field for index $index",
    )

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
