/*
 * Puts several operations into one function object. The kind picks the branch, and the string
 * offerId is the value each branch uses: an offer id, a city-name prefix, a settings key or a text
 * prefix. Kinds 0 to 2 take a SQLiteConnection and delete offers_ui rows, list matching cities or
 * fetch one setting. Kind 3 rewrites a String, and kinds 4 to 6 act on an a3.z_2 receiver. Any
 * other kind returns a copy of an OffersGroupUi with the matching offer hidden. Every branch
 * returns from inside its own case.
 */
package app.actions

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import app.model.Offer
import app.model.OffersGroupUi
import com.google.android.gms.internal.measurement.l4_2
import entity.CityDataEntity
import entity.SettingDataEntity
import strings.HashHelper

class OfferRemovalUpdate(
    val offerId : String,
    val kind : Int,
) : ((Any?) -> Any?) {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val connection = p1 as SQLiteConnection
                // Deletes every offers_ui row with this offerId, and matching no rows is not an
                // error.
                val _stmt: SQLiteStatement = connection.prepare("DELETE FROM offers_ui WHERE offerId = ?")
                try {
                    _stmt.bindText(1, offerId)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            1 -> {
                val connection = p1 as SQLiteConnection
                // Matches by prefix through LIKE ? || '%'. The value ab matches names starting
                // with ab, at most 20, sorted by name. A % or _ inside offerId also acts as a
                // wildcard, and SQLite's LIKE ignores ASCII case by default.
                val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM cities WHERE name LIKE ? || '%' ORDER BY name LIMIT 20")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, offerId)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
                    val _result: MutableList<CityDataEntity> = ArrayList<CityDataEntity>()
                    while (_stmt.step()) {
                        val _item: CityDataEntity
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpRegion: String
                        _tmpRegion = _stmt.getText(_columnIndexOfRegion)
                        _item = CityDataEntity(_tmpId, _tmpName, _tmpRegion)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            2 -> {
                val connection = p1 as SQLiteConnection
                // `key` is quoted in backticks because KEY is a word in SQLite's keyword list.
                val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM settings WHERE `key` = ?")
                try {
                    _stmt.bindText(1, offerId)
                    val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                    val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                    // Only the first row is read, and a missing key gives null.
                    val _result: SettingDataEntity?
                    if (_stmt.step()) {
                        val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
                        val _tmpValue: String = _stmt.getText(_columnIndexOfValue)
                        _result = SettingDataEntity(_tmpKey, _tmpValue)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            3 -> {
                var text = p1 as String
                val matches = oe.h_2.g0(text)
                val prefix = offerId
                // When oe.h_2.g0 returns true, text shorter than offerId is replaced by offerId.
                // With prefix abc, text ab becomes abc, while abcd is kept as is.
                if (matches) {
                    if (text.length < prefix.length) {
                        text = prefix
                    }
                } else {
                    // Otherwise offerId and text go to HashHelper.concat, with the prefix first.
                    text = HashHelper.concat(prefix, text)
                }
                return text
            }
            4 -> {
                val receiver = p1 as a3.z_2
                a3.x_2.b(receiver, offerId)
                return Unit
            }
            5 -> {
                val receiver = p1 as a3.z_2
                a3.x_2.b(receiver, offerId)
                // Kinds 5 and 6 make the same call as kind 4 and also set the Compose semantics
                // role to Role.Image.
                receiver.role = Role.Image
                return Unit
            }
            6 -> {
                val receiver = p1 as a3.z_2
                a3.x_2.b(receiver, offerId)
                receiver.role = Role.Image
                return Unit
            }
            else -> {
                // Each offer whose id equals offerId is copied with isHidden set to true, and
                // every other offer is kept as it is. For offers a, b, a with offerId a, both a
                // entries are hidden. The group itself is copied, not changed.
                val group = p1 as OffersGroupUi
                val list = group.offers.map { offer ->
                    if (offer.id == offerId) offer.copy(isHidden = true) else offer
                }
                return group.copy(offers = l4_2.z(list))
            }
        }
    }


}
