package app.sql

typealias DbConnection = androidx.sqlite.SQLiteConnection
