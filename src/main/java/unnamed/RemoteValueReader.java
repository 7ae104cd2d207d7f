package unnamed;

public final class RemoteValueReader {
    public RemoteValueReader(ProviderFactory providerFactory) {
        int value = RemoteValue.value;
    }
}
