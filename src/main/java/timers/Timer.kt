package timers

/** A measurement timer. */
interface Timer
