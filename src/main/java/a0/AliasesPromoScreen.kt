package a0

typealias v1_2 = app.ui.v1_2
