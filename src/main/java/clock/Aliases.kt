package clock

typealias Clock = com.google.android.gms.common.util.Clock
