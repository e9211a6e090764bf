package app.db.tx

/**
 * The open delegate lists a column as (primary key position, created from, name, type, default,
 * not null); Room's TableInfo.Column takes the same values as (name, type, not null, primary key
 * position, default, created from).
 */
fun Column(primaryKeyPosition: Int, createdFrom: Int, name: String, type: String, defaultValue: String?, notNull: Boolean): Column =
    Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
