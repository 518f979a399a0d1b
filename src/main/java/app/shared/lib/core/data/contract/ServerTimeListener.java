package app.shared.lib.core.data.contract;

/** Hears the offset of the server's clock (seconds, server minus device) once it is known. */
public interface ServerTimeListener {
    void onServerTimeOffset(long offset);
}
