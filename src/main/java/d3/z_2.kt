package d3

import app.model.SitesGroup

/** The key of a list's entry by kind: 29 is a shop group's id. */
class z_2(val kind: Int) : ge.c_2 {
    override fun invoke(item: Any?): Any? = (item as SitesGroup).id
}
