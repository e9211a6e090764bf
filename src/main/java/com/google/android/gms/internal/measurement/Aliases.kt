package com.google.android.gms.internal.measurement

typealias p6_2 = kotlin.NoWhenBranchMatchedException
