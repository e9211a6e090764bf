package app.stories

import entity.StoryDataEntity
import nh.Story

/** Story rows as the app's [Story]s, in the rows' order. */
object StoryMapper {
    fun toStories(rows: List<StoryDataEntity>): List<Story> = rows.map {
        Story(it.id, it.title, it.description, it.buttonText, it.buttonLink, it.img, it.backImg, it.backColor, it.eventIcon)
    }
}
