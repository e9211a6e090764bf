package app.result

/** The result that DispatchFunction kind 7 hands on (written from that caller: nothing of it is read). */
interface ResultValue
