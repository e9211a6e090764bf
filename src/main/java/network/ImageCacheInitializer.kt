package network

import android.content.Context
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import okio.Path.Companion.toOkioPath

/**
 * The image loader's lazily built caches: kind 0 the memory cache (a quarter of the app's memory),
 * kind 1 the disk cache in the app's cache directory.
 */
class ImageCacheInitializer<T>(private val context: Context, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> MemoryCache.Builder().maxSizePercent(context, 0.25).build()
        else -> DiskCache.Builder().directory(context.cacheDir.resolve("image_cache").toOkioPath()).build()
    } as T
}
