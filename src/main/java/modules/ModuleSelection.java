package modules;

/** Play services' VersionPolicy.SelectionResult: result is 0 for none, -1 local, 1 remote. */
public class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int result;
}
