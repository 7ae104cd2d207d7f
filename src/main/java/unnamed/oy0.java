package unnamed;

public final class oy0 implements h21
{
    public static final h21 a = new oy0();

    // Routes a numeric call code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ yg.yl.XC())) {
            case 2346:
                return zza();
            default:
                return null;
        }
    }

    @Override
    public final Object zza() {
        return rx0.t0();
    }

}
