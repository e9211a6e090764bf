package promosheet

/** What a sheet's control asks: close the sheet, or show its payload. */
class SheetAction(val name: String)


object SheetActions {
    @JvmField val dismiss = SheetAction("dismiss")
    @JvmField val expand = SheetAction("expand")
}

/** What an expanded sheet shows. */
class SheetPayload(val title: String, val text: String)
