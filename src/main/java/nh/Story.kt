/*
 * Plain data for one story: its texts, button link, images and background color.
 */
package nh

data class Story(val id: Int, val title: String, val description: String, val buttonText: String, val buttonLink: String, val img: String, val backImg: String, val backColor: String, val eventIcon: String)
