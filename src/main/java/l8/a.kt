package l8

/** DispatchTask kind 24's result, written from that caller: it wraps [b]. */
class a(val b: b_2)

/** What DispatchTask kind 24 wraps; the caller reads no member of it. */
interface b_2
