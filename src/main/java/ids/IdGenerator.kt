package ids

/** What TaskDispatcher kind 27 receives before it returns a fresh random UUID string; it reads nothing of it. */
interface IdGenerator
