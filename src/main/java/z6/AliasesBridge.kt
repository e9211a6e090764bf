package z6

// coil's image under its R8 letter (app.bridge.AppUtils.errorResult).
typealias k_2 = coil3.Image
