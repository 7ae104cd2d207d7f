/*
 * Builder seeded with the ProtoRecord from ProtoRecord.dispatchStatic10; all other behaviour comes
 * from BaseBuilder.
 */
package unnamed;

public final class ConfigBuilder2 extends BaseBuilder<ProtoRecord, ConfigBuilder2> implements ScreenHost {
    public ConfigBuilder2(ConfigParams self) {
        super((ProtoRecord) ProtoRecord.dispatchStatic10(76635));
    }
}
