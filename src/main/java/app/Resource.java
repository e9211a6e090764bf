/*
 * Immutable result of a load: a status plus optional data and an optional error.
 */
package app;

public final class Resource<T> {
    public static final Object NO_VALUE = new Object();

    public final LoadStatus status;
    public final T data;
    public final AppError error;

    /**
     * Bit 2 of mask drops data and bit 4 drops error, so mask 6 keeps only the status whatever
     * else is passed.
     */
    public Resource(LoadStatus status, T data, AppError error, int mask) {
        data = (mask & 2) != 0 ? null : data;
        error = (mask & 4) != 0 ? null : error;
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public final boolean isError() {
        return this.status == LoadStatus.ERROR;
    }

    public final boolean isSuccess() {
        return this.status == LoadStatus.SUCCESS;
    }
}
