package app.items

/** An item that SessionMapper kind 15 hands back as it is; nothing reads a member of it. */
interface Item
