/*
 * Wraps another okio FileSystem and forwards most calls to it unchanged. Writing through sink
 * first creates any missing parent folders, found with exists, which reads metadata through this
 * class's own metadataOrNull. Directory listings come back sorted, and metadata with a symlink
 * target is rebuilt as a new FileMetadata with the same fields.
 */
package app.io

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source

class ForwardingFileSystem(
    val delegate: FileSystem,
) : FileSystem() {
    override fun appendingSink(file: Path, mustExist: Boolean): Sink =
        delegate.appendingSink(file, mustExist)

    override fun atomicMove(
        source: Path,
        target: Path,
    ) {
        delegate.atomicMove(source, target)
    }

    override fun close() {
        delegate.close()
    }

    // Explicitly add parent folders if necessary.
    override fun sink(
        file: Path,
        mustCreate: Boolean,
    ): Sink {
        // A root path has no parent, so the result is null and no folders are made.
        val missingDirectories =
            file.parent?.let { parent ->
                missingDirectories(parent)
            }

        if (missingDirectories != null) {
            // Folders come outermost first, so each createDirectory runs after its parent exists;
            // this one-argument call goes through this class's override to the delegate.
            for (directory in missingDirectories) {
                createDirectory(directory)
            }
        }

        return delegate.sink(file, mustCreate)
    }

    /**
     * Collects the missing ancestors, outermost first. For /a/b when only /a exists, it adds /a/b
     * and then stops at /a, giving [/a/b]; if /a were missing too, addFirst would give [/a, /a/b].
     */
    private fun missingDirectories(path: Path): ArrayDeque<Path> {
        val missing = ArrayDeque<Path>()
        var parent: Path? = path
        while (parent != null && !exists(parent)) {
            missing.addFirst(parent)
            parent = parent.parent
        }
        return missing
    }

    override fun delete(path: Path, mustExist: Boolean) {
        delegate.delete(path, mustExist)
    }

    override fun metadataOrNull(path: Path): FileMetadata? {
        val md = delegate.metadataOrNull(path) ?: return null
        val symlinkTarget = md.symlinkTarget ?: return md

        return FileMetadata(
            isRegularFile = md.isRegularFile,
            isDirectory = md.isDirectory,
            symlinkTarget = symlinkTarget,
            size = md.size,
            createdAtMillis = md.createdAtMillis,
            lastModifiedAtMillis = md.lastModifiedAtMillis,
            lastAccessedAtMillis = md.lastAccessedAtMillis,
            extras = md.extras,
        )
    }

    override fun createDirectory(dir: Path, mustCreate: Boolean) {
        delegate.createDirectory(dir, mustCreate)
    }

    override fun source(file: Path): Source =
        delegate.source(file)

    override fun list(dir: Path): List<Path> {
        val result = delegate.list(dir)
        // Copies the delegate's listing into a new list and sorts it by Path's natural order.
        return result.asSequence().toMutableList().apply(MutableList<Path>::sort)
    }

    override fun openReadOnly(file: Path): FileHandle =
        delegate.openReadOnly(file)

    override fun canonicalize(path: Path): Path = delegate.canonicalize(path)

    /**
     * Null from the delegate stays null; otherwise the list is sorted the same way as in list.
     */
    override fun listOrNull(dir: Path): List<Path>? = delegate.listOrNull(dir)?.sorted()

    override fun openReadWrite(file: Path, mustCreate: Boolean, mustExist: Boolean): FileHandle =
        delegate.openReadWrite(file, mustCreate, mustExist)

    override fun createSymlink(source: Path, target: Path) = delegate.createSymlink(source, target)

    override fun toString(): String =
        "${this::class.simpleName}($delegate)"
}
