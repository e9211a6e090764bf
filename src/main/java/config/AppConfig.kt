package config

/** The config value that StateAction kinds 6-8 read out of a state, non-null (no member is called). */
class AppConfig
