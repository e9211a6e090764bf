package e6

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

// Room's database builder under its R8 letter (app.bridge.AppUtils.databaseBuilder): the type, and its
// (context, class, name) constructor through Room.databaseBuilder, the public factory that builds it.
typealias s_2 = RoomDatabase.Builder<*>

@Suppress("UNCHECKED_CAST")
fun s_2(context: Context, klass: Class<*>, name: String): s_2 = Room.databaseBuilder(context, klass as Class<RoomDatabase>, name)
