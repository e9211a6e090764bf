package config

/** What a notification style is attached to. */
interface ConfigHolder
