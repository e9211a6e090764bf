package yj

/** A shop's captcha is to be loaded again (NavigationAction code 0). */
object ReloadCaptchaEvent : app.search.SearchViewEvent
