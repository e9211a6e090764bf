package tooling

/** One found source entry: how many elements were left out before it, and where it was. */
class SourceRecord(val omittedCount: Int, val parent: Any?, val sourcePart: Any?)
