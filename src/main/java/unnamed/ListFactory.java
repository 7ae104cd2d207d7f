package unnamed;

import java.util.ArrayList;
import java.util.List;

import app.integrity.Entropy;

public class ListFactory implements Pools2.Factory {


    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 324:
                return createList();
            case 1:
                return new ArrayList<>();
            default:
                return null;
        }
    }

    @Override
    public Object create() {
        return (Object)handle(99066);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public List createList() {
        return (List)handle(54074);
    }


}
