/*
 * Builds a SectionList created through SectionList's static dispatcher, offering a count, an
 * indexed get and an indexed set for two kinds of entries. Each setter first runs a fixed dispatch
 * when the inherited pending flag is set and then clears the flag. It then stores the built entry
 * into target at the given index and returns this for chaining. Codes not handled here fall
 * through to BaseBuilder.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class SectionListBuilder extends BaseBuilder<SectionList, SectionListBuilder> implements ScreenHost {
    public SectionListBuilder() {
        super((SectionList) SectionList.dispatchSectionList(61310));
    }

    private Object dispatchBuilder(int i, Object... objArr) {
        int i1 = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (i1) {
            case 1:
                return (Integer) ((SectionList) this.target).dispatch(112383);
            case 2:
                return (ChildEntry) ((SectionList) this.target).dispatch(240084, (Integer) objArr[0]);
            case 3:
                int intValue = ((Integer) objArr[0]).intValue();
                BaseBuilder childRecord = (ChildRecord) objArr[1];
                // pending is cleared only after the dispatch call returns, so a throw from that
                // call leaves it set for the next setter.
                if (pending) {
                    dispatch(206946);
                    pending = false;
                }
                SectionList.dispatchSectionList(171133, target, intValue, (ChildEntry) childRecord.build());
                return this;
            case 4:
                return (Integer) ((SectionList) this.target).dispatch(56198);
            case 5:
                return (ItemEntry) ((SectionList) this.target).dispatch(252857, (Integer) objArr[0]);
            case 6:
                int intValue2 = ((Integer) objArr[0]).intValue();
                BaseBuilder contractionHistoryBuilder = (ContractionHistoryBuilder) objArr[1];
                if (pending) {
                    dispatch(137988);
                    pending = false;
                }
                SectionList.dispatchSectionList(79190, target, intValue2, (ItemEntry) contractionHistoryBuilder.build());
                return this;
            default:
                // The already reduced remainder i1 is passed up, not the original code i.
                return super.dispatch(i1, objArr);
        }
    }

    /**
     * builderParams is ignored. The target is created exactly as in the no-argument constructor.
     */
    public SectionListBuilder(BuilderParams builderParams) {
        super((SectionList) SectionList.dispatchSectionList(61310));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchBuilder(i, objArr);
    }
}
