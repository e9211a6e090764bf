package app.tasks

typealias SuccessListener = ru.rustore.sdk.core.tasks.OnSuccessListener<Any?>
typealias FailureListener = ru.rustore.sdk.core.tasks.OnFailureListener
