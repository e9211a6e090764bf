package nodes

/** TaskDispatcher kind 2's mapping of an enabled holder: its value. */
object SiteMapper {
    fun apply(holder: ModifierNodeHolder): Any? = holder.value
}
