package app.util

typealias AppDatabase = androidx.room.RoomDatabase
typealias w_2 = androidx.room.RoomDatabase
typealias OpenDelegate = androidx.room.RoomOpenDelegate
typealias ValidationResult = androidx.room.RoomOpenDelegate.ValidationResult
typealias g0_2 = androidx.room.Transactor
typealias f0_2 = androidx.room.Transactor.SQLiteTransactionType
