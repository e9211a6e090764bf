package app.material

/** material3's Text in its compiled form (TextView.text). */
typealias Texts = TextView
