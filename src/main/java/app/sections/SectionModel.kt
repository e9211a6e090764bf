package app.sections

/** A list's section as app/flow/ComposeLambda.kt kind 2 hands it on; no member of it is read. */
interface SectionModel
