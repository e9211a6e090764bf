package app.util

/** The tree's merged comparator, by kind (ba.ComparatorAdapter says which kind orders what). */
typealias ItemComparator = ba.ComparatorAdapter
